package analytics;

/** An analytics event with no data but its kind. */
public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
