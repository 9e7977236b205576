package analytics;

import android.os.SystemClock;

import source.PeriodId;

/** When an analytics event happened and the period it refers to. */
public final class EventTime {
    public final long realtimeMs = SystemClock.elapsedRealtime();
    public final PeriodId period;

    public EventTime(PeriodId period) {
        this.period = period;
    }
}
