/*
 * Closes a Closeable and skips null; an IOException is logged under the FirebaseCrashlytics tag
 * instead of being thrown.
 */
package o5;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Closes quietly. */
public final class CommonUtils {
    public static void closeOrLog(Closeable closeable, String message) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
