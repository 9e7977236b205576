package tasks;

import analytics.EventTime;

/** An analytics event about an item at an event time. */
public final class CallbackTask {
    public final EventTime eventTime;
    public final Object item;
    public final int kind;

    public CallbackTask(EventTime eventTime, Object item, int kind) {
        this.eventTime = eventTime;
        this.item = item;
        this.kind = kind;
    }
}
