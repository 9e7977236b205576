/*
 * Holds the manifest state of a DASH media source: its URI, the loaded and processed manifests, a
 * UTC timing parser and a clock offset. processManifest copies manifest into processedManifest.
 * loadNtpTime and onUtcResolutionError both end by calling processManifest(true), so either path
 * leaves processedManifest matching manifest. refreshRunnable, meant for the main-looper handler,
 * only raises manifestLoadPending. onLoadCanceled turns a load's request and source counters into
 * a LoadInfo for the event dispatcher.
 */
package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import descriptors.SchemeDescriptor;
import java.io.IOException;
import loading.ParsedLoad;
import loading.Parser;
import loading.RetryPolicy;
import manifest.MediaManifest;
import source.LoadEvents;
import source.LoadInfo;
import util.MediaLog;

/** A DASH source's manifest state; its engine steps act on its own fields, with no network. */
public class DashSource {
    public final LoadEvents eventDispatcher;
    public final RetryPolicy loadErrorPolicy;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Running this only sets the flag; it starts no load by itself.
     */
    public final Runnable refreshRunnable = () -> manifestLoadPending = true;
    public final Object manifestUriLock = new Object();
    public Uri manifestUri;
    public MediaManifest manifest;
    public MediaManifest processedManifest;
    public Parser utcParser;
    public IOException fatalError;
    public boolean manifestLoadPending;
    public int staleReloadAttempts;
    public int firstPeriodId;
    public long manifestLoadStartMs;
    public long manifestLoadEndMs;
    /**
     * Starts at Long.MIN_VALUE + 1 and stays there until code assigns a publish time.
     */
    public long expiredPublishTimeUs = -9223372036854775807L;
    /**
     * Stays at Long.MIN_VALUE + 1 until loadNtpTime computes a real offset.
     */
    public long elapsedRealtimeOffsetMs = -9223372036854775807L;

    public DashSource(Uri manifestUri, LoadEvents eventDispatcher, RetryPolicy loadErrorPolicy) {
        this.manifestUri = manifestUri;
        this.eventDispatcher = eventDispatcher;
        this.loadErrorPolicy = loadErrorPolicy;
    }

    public void processManifest(boolean scheduleRefresh) {
        processedManifest = manifest;
    }

    public void resolveUtcTiming(SchemeDescriptor timing, Parser parser) {
        utcParser = parser;
    }

    public void loadNtpTime() {
        // Wall clock minus elapsed realtime: for example, 1,000,000 minus 400,000 gives 600,000,
        // so elapsedRealtime() + 600,000 estimates the wall time.
        elapsedRealtimeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }

    /**
     * The failure is logged and the manifest is still processed, with the offset left at its
     * previous value.
     */
    public void onUtcResolutionError(IOException error) {
        MediaLog.error("DashMediaSource", "Failed to resolve time offset.", error);
        processManifest(true);
    }

    public void onLoadCanceled(ParsedLoad load, long elapsedRealtimeMs, long loadDurationMs) {
        // Reports the URI, headers and byte count that the load's CountingSource last recorded,
        // together with the load's data type.
        eventDispatcher.loadCanceled(new LoadInfo(load.request, load.source.lastUri, load.source.lastHeaders, elapsedRealtimeMs, loadDurationMs, load.source.bytesRead), load.type);
    }
}
