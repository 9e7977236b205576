/*
 * Callbacks for each stage of a load; onLoadError's Q2_2 result tells the runner what to do next,
 * for example LoadRunner.NO_RETRY.
 */
package loading;

import com.google.android.gms.internal.ads.Q2_2;
import java.io.IOException;

/** Hears a load start, complete, fail or be canceled. */
public interface LoadCallback {
    /**
     * Times are in milliseconds.
     */
    Q2_2 onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadStarted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
