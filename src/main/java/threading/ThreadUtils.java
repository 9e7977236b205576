/*
 * Fails through checkState when called off the main thread, including on a thread with no Looper,
 * where myLooper() is null.
 */
package threading;

import android.os.Looper;

/** Thread checks. */
public final class ThreadUtils {
    public static void checkMainThread() {
        checks.Checks.checkState("Not in application's main thread", Looper.myLooper() == Looper.getMainLooper());
    }
}
