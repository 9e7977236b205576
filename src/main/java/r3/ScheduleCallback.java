package r3;

/** Told whether an event was scheduled: null, or the failure. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
