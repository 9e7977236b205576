package r3;

/** Told whether an event was scheduled: null, or the failure. */
public interface g_2 {
    void a(Exception error);
}
