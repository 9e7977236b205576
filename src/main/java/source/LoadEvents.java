/*
 * Listener for a media source's loads: start, completion, error with its IOException and cancel
 * flag, and cancellation, each given the load's LoadInfo and an int type.
 */
package source;

import java.io.IOException;

/** Hears a media source's load events. */
public interface LoadEvents {
    void loadStarted(LoadInfo info, int type, int trackType, Object format, int reason, Object data, long startMs, long endMs, int retryCount);

    void loadCompleted(LoadInfo info, int type);

    void loadError(LoadInfo info, int type, IOException error, boolean wasCanceled);

    void loadCanceled(LoadInfo info, int type);
}
