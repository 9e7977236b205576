package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.PeriodId;

/** Sends analytics events, with their event time and id, to its listeners. */
public final class AnalyticsCollector {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final PeriodQueue queue = new PeriodQueue();

    public EventTime currentEventTime() {
        return new EventTime(null);
    }

    public EventTime eventTimeFor(PeriodId period) {
        return new EventTime(period);
    }

    public void sendEvent(EventTime eventTime, int id, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, id, event);
        }
    }

    /** Receives analytics events. */
    public interface Listener {
        void onEvent(EventTime eventTime, int id, Object event);
    }

    /** The media periods being played. */
    public static final class PeriodQueue {
        public Object readingPeriod;
    }
}
