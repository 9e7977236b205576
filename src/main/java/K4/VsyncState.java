package K4;

/** Vsync state: the frame interval in nanoseconds, and the engine. */
public final class VsyncState {
    public long frameIntervalNanos;
    public final Object engine;

    public VsyncState(Object engine) {
        this.engine = engine;
    }
}
