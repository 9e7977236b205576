package app.dispatch;

import android.util.Log;

/** Reports a pigeon call that could not be made. */
public final class ErrorReporter {
    public static void report(String code, String message, String details) {
        Log.e("PigeonProxyApiRegistrar", code + ": " + message + " " + details);
    }
}
