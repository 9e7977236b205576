/*
 * Forwards error and warning messages unchanged to android.util.Log under the caller's tag.
 */
package util;

import android.util.Log;

/** Media logging. */
public final class MediaLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
