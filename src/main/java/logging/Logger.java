package logging;

/** Log tags. */
public final class Logger {
    public static final String TAG = "PlayerImpl";
}
