package recorder;

/** Sends a recording's states and errors to its sink. */
public final class RecorderEvents {
    public final Sink stateSink;

    public RecorderEvents(Sink stateSink) {
        this.stateSink = stateSink;
    }

    public void onError(Exception e) {
        stateSink.emit(e);
    }

    /** Receives recorder events (host-provided). */
    public interface Sink {
        void emit(Object event);
    }
}
