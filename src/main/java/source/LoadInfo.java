/*
 * Immutable record of one load: the request, the last URI read, the headers, the elapsed realtime
 * it was taken at, how long the load ran and how many bytes arrived.
 */
package source;

import android.net.Uri;
import datasource.DataRequest;
import java.util.Collections;
import java.util.Map;

/** What a load read: its request, last URI and headers, times and bytes. */
public class LoadInfo {
    public final DataRequest request;
    public final Uri uri;
    /**
     * Raw Map; the short constructor supplies Collections.emptyMap(), which cannot be modified.
     */
    public final Map headers;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    /**
     * Used for a load that has moved no data yet: the URI is the request's own, the headers are
     * empty, and duration and bytes are zero. It reads request.uri, so a null request throws
     * NullPointerException here.
     */
    public LoadInfo(DataRequest request, long elapsedRealtimeMs) {
        this(request, request.uri, Collections.emptyMap(), elapsedRealtimeMs, 0, 0);
    }

    public LoadInfo(DataRequest request, Uri uri, Map headers, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.request = request;
        this.uri = uri;
        this.headers = headers;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
