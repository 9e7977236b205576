/*
 * Drives the DASH manifest loader's callback holder through started, canceled, completed and error
 * events, and checks both the LoadEvents calls it makes and the DashSource state it leaves behind.
 * Each test calls the holder directly. The test class is itself the event listener, and each
 * callback appends one telling value to got, so a single list comparison checks which callbacks
 * fired, in what order and with what data.
 */
package app.dispatch2;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;
import dash.DashSource;
import datasource.*;
import descriptors.SchemeDescriptor;
import java.io.*;
import java.util.*;
import loading.*;
import manifest.MediaManifest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.*;

@RunWith(RobolectricTestRunner.class)
public class DashLoadTest implements LoadEvents {
    /**
     * Holds, in arrival order, one value per LoadEvents callback; each callback picks a different
     * field so the assertions can tell the callbacks apart.
     */
    final List<Object> got = new ArrayList<>();
    DashSource owner = new DashSource(Uri.parse("a"), this, new RetryPolicy(2));
    MultiTypeHolder h = new MultiTypeHolder(0, owner);

    public void loadStarted(LoadInfo i, int t, int tt, Object f, int r, Object d, long s, long e, int n) { got.add(i.uri + " " + i.bytesLoaded); }
    public void loadCompleted(LoadInfo i, int t) { got.add(i.bytesLoaded); }
    public void loadError(LoadInfo i, int t, IOException e, boolean canceled) { got.add(canceled); }
    public void loadCanceled(LoadInfo i, int t) { got.add(i.loadDurationMs); }

    /**
     * Builds a finished load whose source reports a last URI of "b" and 9 bytes read, so the tests
     * can tell the request's URI "a" from the one the source ended on.
     */
    ParsedLoad load(boolean dynamic, long publishMs, Uri location, SchemeDescriptor utc, long... startsMs) {
        var l = new ParsedLoad(new DataRequest(owner.manifestUri), 4);
        l.source.lastUri = Uri.parse("b");
        l.source.bytesRead = 9;
        l.result = new MediaManifest(dynamic, publishMs, location, utc, startsMs);
        return l;
    }

    @Test
    public void startedAndCanceled() {
        var l = load(false, 0, null, null);
        // The first start reports the request URI with 0 bytes; the second, made with different
        // counts, reports the source's "b" and 9. The cancel reports 3L, the value passed as its
        // third argument, as the load duration.
        h.onLoadStarted(l, 5, 0, 0);
        h.onLoadStarted(l, 5, 2, 1);
        h.onLoadCanceled(l, 5, 3, false);
        assertEquals(List.of("a 0", "b 9", 3L), got);
    }

    @Test
    public void completedTrimsPeriodsAndMovesUri() {
        owner.manifest = new MediaManifest(false, 0, null, null, 0, 10, 20);
        // The old manifest has periods starting at 0, 10 and 20, and the new one drops the first.
        // That is why firstPeriodId becomes 1, and the load start is 1000 - 100 = 900.
        var l = load(false, 0, null, null, 10, 20);
        h.onLoadCompleted(l, 1000, 100);
        assertEquals(List.of(9L, l.result, 1, 900L, Uri.parse("b")), List.of(got.get(0), owner.processedManifest, owner.firstPeriodId, owner.manifestLoadStartMs, owner.manifestUri));
        // A manifest that carries its own location replaces the URI that the source ended on.
        h.onLoadCompleted(load(false, 0, Uri.parse("c"), null, 10), 0, 0);
        assertEquals(Uri.parse("c"), owner.manifestUri);
    }

    @Test
    public void staleManifestsRetryThenFail() {
        var old = owner.manifest = new MediaManifest(true, 0, null, null, 0, 10);
        // Set to 5000000, which matches the 5000 ms publish time of the later loads, so those
        // manifests count as stale.
        owner.expiredPublishTimeUs = 5000000;
        h.onLoadCompleted(load(true, 9, null, null, 0), 0, 0);
        h.onLoadCompleted(load(true, 5000, null, null, 0, 10), 0, 0);
        var looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        looper.idle();
        assertTrue(owner.manifestLoadPending && owner.fatalError == null);
        // The pending reload is scheduled 1000 ms ahead of the current uptime.
        assertEquals(1000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        // A further stale load ends in a fatal StaleManifestException, and the earlier manifest
        // stays in place.
        h.onLoadCompleted(load(true, 5000, null, null, 0, 10), 0, 0);
        assertTrue(owner.fatalError instanceof errors.StaleManifestException);
        assertSame(old, owner.manifest);
    }

    @Test
    public void utcTimingSchemes() {
        var seen = new ArrayList<>();
        for (var s : new String[] {"direct:2014", "http-iso:2014", "http-xsdate:2012", "ntp:2014", "sntp", null, "direct:2012"}) {
            h = new MultiTypeHolder(0, owner = new DashSource(Uri.parse("a"), this, null));
            // Only the first scheme gets a readable timestamp: 00:16:40.500 after the epoch is
            // 1,000,500 ms, and 1,000,000 is passed in, so the expected offset is 500. The HTTP
            // schemes leave a parser pending and hold back the processed manifest.
            h.onLoadCompleted(load(true, 0, null, s == null ? null : new SchemeDescriptor("urn:mpeg:dash:utc:" + s, seen.isEmpty() ? "1970-01-01T00:16:40.500Z" : "x"), 0), 1000000, 0);
            long o = owner.elapsedRealtimeOffsetMs;
            seen.add((o < 0 ? "-" : o == 500 ? "500" : "clock") + (owner.utcParser == null ? "" : owner.utcParser.getClass().getSimpleName()) + (owner.processedManifest != null));
        }
        assertEquals(List.of("500true", "-IsoTimestampParserfalse", "-MultiHandlerfalse", "clocktrue", "-true", "clocktrue", "-true"), seen);
    }

    @Test
    public void loadErrorRetries() {
        var l = load(false, 0, null, null);
        // Each of these causes is wrapped two levels deep. Each one gives an action whose a() is
        // false, and the loadError callback records canceled as true.
        for (var cause : new IOException[] {new parsing.ParsingException(""), new FileNotFoundException(), new CleartextDeniedException(), new UnexpectedLoadError(), new SourceException(2008)}) {
            assertFalse(h.onLoadError(l, 0, 0, new IOException(new IOException(cause)), 1).a());
        }
        for (int n : new int[] {1, 3, 7}) {
            // With the same retryable cause, error counts 1, 3 and 7 give retry delays of 0, 2000
            // and 5000 ms, and canceled is false each time.
            got.add(h.onLoadError(l, 0, 0, new IOException(new SourceException(2007)), n).retryDelayMs);
        }
        assertEquals(List.of(true, true, true, true, true, false, 0L, false, 2000L, false, 5000L), got);
    }
}
