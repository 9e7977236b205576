package K4;

/** Vsync state: z is the frame interval in nanoseconds, A the engine. */
public final class g8_2 {
    public long z;
    public final Object A;

    public g8_2(Object engine) {
        this.A = engine;
    }
}
