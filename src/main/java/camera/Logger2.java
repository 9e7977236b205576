/*
 * Logs a throwable at error level with its stack trace.
 */
package camera;

import android.util.Log;

public class Logger2 {
    public static void logError(String tag, Throwable throwable) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
