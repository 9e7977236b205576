/*
 * Checks that MultiTypeHolder, fed each payload type it wraps, sends the work on to that payload.
 * The payloads covered are camera dynamic ranges, surface cleanup, binder calls, RTSP headers,
 * audio sink errors, list layout bounds, future outcomes, billing callbacks and activity results,
 * settings JSON, config defaults, quirk lookup and model download checks. Most tests build a
 * holder around a stub and assert on what the stub recorded. The shared got list collects those
 * records in order.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import android.view.*;
import api.*;
import common.*;
import core.*;
import java.io.*;
import java.util.*;
import kotlin.Unit;
import layout.*;
import models.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class HolderJobsTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void dynamicRanges() {
        var c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        var compat = new camera.CharacteristicsCompat(c);
        // With no dynamic range profiles in the characteristics, the shared default is returned.
        assertSame(ranges.DefaultRanges.DEFAULT, MultiTypeHolder.fromCameraCharacteristics(compat));
        var p = new android.hardware.camera2.params.DynamicRangeProfiles(new long[] {2, 2, 0});
        shadowOf(c).set(c.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, p);
        // Once profiles are set, the very same object comes back inside a ProfilesWrapper.
        assertSame(p, ((ranges.ProfilesWrapper) MultiTypeHolder.fromCameraCharacteristics(compat).payload).profiles);
    }

    @Test
    public void surfaceCleanup() {
        var s = new Surface(new android.graphics.SurfaceTexture(0));
        var e = new SurfaceEntry(s);
        // The completer's future runs only after cleanup, and by then the surface is expected to
        // be released.
        e.completer.future.thenRun(() -> got.add(s.isValid()));
        new MultiTypeHolder(0, e).onSurfaceCleanup();
        assertEquals(List.of(false), got);
    }

    @Test
    public void binderCalls() throws Exception {
        var remote = new Binder() {
            // Every call must carry interface token "s". Code 1 is the one-way report, read as two
            // ints and a string. Any other code first reads a strong binder, then the request
            // fields, and answers on that binder with status 0 and "done".
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
                in.enforceInterface("s");
                if (code == 1) {
                    return got.addAll(List.of(flags, in.readInt(), in.readInt(), in.readString()));
                }
                IBinder forwarder = in.readStrongBinder();
                got.addAll(List.of(flags, in.readInt(), in.readString(), in.readInt()));
                Parcel p = Parcel.obtain();
                p.writeInt(0);
                p.writeString("done");
                return forwarder.transact(1, p, null, 0);
            }
        };
        TaskSource reported = new TaskSource(), called = new TaskSource();
        new MultiTypeHolder(15, new client.RequestData(7, "crash")).accept(new reporting.ReportingClient(new reporting.ReportingService(remote, "s")), reported);
        new MultiTypeHolder(new ApiOwner(), new ApiRequest("sync", 2)).accept(new ApiClient(new ApiService(remote, "s")), called);
        // The report task ends with null, and the API call ends with the "done" string written
        // back through the forwarder binder.
        assertEquals(Arrays.asList(null, "done"), Arrays.asList(reported.task.await(), called.task.await()));
        assertEquals(List.of(1, 1, 7, "crash", 1, 1, "sync", 2), got);
    }

    @Test
    public void rtspHeaders() {
        var h = new MultiTypeHolder(554, " Agent/1 ", null);
        // "cseq: 5" joins the existing CSeq entry under its canonical name, the line without a
        // colon is dropped, and "x-a:b:c" splits only at its first colon.
        h.addHeaders(List.of("cseq: 5", "no colon", "x-a:b:c"));
        // A null session adds no Session header, while "s1" adds one. The user agent is trimmed of
        // spaces.
        for (var m : List.of(h, new MultiTypeHolder(1, "a", "s1"))) {
            ((Map<?, ?>) ((MultimapHolder) m.payload).map).forEach((k, v) -> got.add(k + "=" + ((collect.ValueBuilder) v).values));
        }
        assertEquals(List.of("User-Agent=[Agent/1]", "CSeq=[554, 5]", "x-a=[b:c]", "User-Agent=[a]", "CSeq=[1]", "Session=[s1]"), got);
        var b = new HeaderListBuilder();
        // Entries alternate name and value, so this is two headers, both named CSeq in different
        // case.
        b.entries.addAll(List.of("CSeq", "2", "cseq", "3"));
        var l = new MultiTypeHolder(b);
        // toString writes one "name: value" line per pair. The lookup ignores case and returns the
        // value of the last match, "3". A header that is missing gives null.
        assertEquals(Arrays.asList("CSeq: 2\ncseq: 3\n", "3", null, b.entries), Arrays.asList(l.toString(), l.findHeaderValue("CSEQ"), l.findHeaderValue("Range"), l.toHeaderBuilder().entries));
        assertTrue(MultiTypeHolder.isDialableChar('#') && !MultiTypeHolder.isDialableChar('+'));
    }

    @Test
    public void audioSinkError() {
        var e = new Exception();
        for (var handler : new Handler[] {null, new Handler(Looper.getMainLooper())}) {
            // With a null handler the error is not delivered. With the main-looper handler it is
            // posted, so nothing arrives until the looper idles.
            new MultiTypeHolder(0, new audio.AudioCodecRenderer(new events.AudioEventDispatcher(handler, got::add))).onAudioSinkError(e);
        }
        assertEquals(List.of(), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(e), got);
        // Both calls log under the renderer's tag, including the one that had no handler.
        assertEquals(2, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").size());
    }

    @Test
    public void layoutBounds() {
        var parent = new ViewGroup(RuntimeEnvironment.getApplication()) {
            protected void onLayout(boolean c, int l, int t, int r, int b) {}
        };
        parent.setPadding(0, 6, 0, 7);
        var m = new ListLayoutManager(parent);
        m.height = 100;
        var p = new ItemLayoutParams(10, 10);
        p.setMargins(0, 2, 0, 3);
        p.decorInsets.set(0, 4, 0, 5);
        var v = new View(parent.getContext());
        parent.addView(v, p);
        v.layout(0, 20, 10, 30);
        var h = new MultiTypeHolder(0, m);
        // The decorated top is 20 - 4 (inset) - 2 (margin) = 14, and the decorated bottom is 30 +
        // 5 + 3 = 38.
        assertEquals(List.of(93, 14, 38, 6, v), List.of(h.getAvailableBytes(), h.getDecoratedTop(v), h.getDecoratedBottom(v), h.getChildCount(), h.getChildAt(0)));
    }

    @Test
    public void futureOutcomeReachesReply() {
        var h = new MultiTypeHolder(0, new bridge.ChannelReply() {
            public void success(Object result) { got.add(result); }
            public void error(Throwable error) { got.add(error); }
        });
        var v = new ReplyValue();
        var e = new Exception();
        h.onSuccess(v);
        h.onFailure(e);
        // A cancellation reaches the reply as null instead of as the error object.
        h.onFailure(new CancellationError());
        assertEquals(Arrays.asList(v, e, null), got);
    }

    @Test
    public void purchasesUpdated() {
        var h = new MultiTypeHolder(0, new plugin.CallbackApi((channel, message, reply) -> got.addAll(List.of(channel, message, reply.invoke(List.of())))));
        // A nonzero response code with a null list is expected to throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> h.onPurchasesUpdated(new BillingOutcome(1, "x"), null));
        // A zero code sends the outcome as [code, message] and the purchases as a list, wrapped
        // together in one list on the pigeon channel.
        h.onPurchasesUpdated(new BillingOutcome(0, "ok"), List.of("p1"));
        assertEquals(List.of("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated",
                List.of(List.of(List.of(0, "ok"), List.of("p1"))), Unit.INSTANCE), got);
    }

    @Test
    public void billingActivityResult() {
        var a = Robolectric.setupActivity(com.android.billingclient.api.ProxyBillingActivityV2.class);
        a.U = new ResultReceiver(null) {
            protected void onReceiveResult(int code, Bundle extras) { got.addAll(Arrays.asList(code, extras.getString("k"))); }
        };
        var h = new MultiTypeHolder(0, a);
        // An OK result with RESPONSE_CODE 0 passes 0 and the result's extras to the receiver.
        h.onResult(new activity.ActivityOutcome(-1, new Intent().putExtra("RESPONSE_CODE", 0).putExtra("k", "v")));
        // A canceled result still passes its RESPONSE_CODE, and its extras lack "k".
        h.onResult(new activity.ActivityOutcome(0, new Intent().putExtra("RESPONSE_CODE", 1)));
        assertEquals(Arrays.asList(0, "v", 1, null), got);
        // Exactly one log line is written under the activity's tag across the two results, and the
        // activity is left finishing.
        assertEquals(1, ShadowLog.getLogsForTag("ProxyBillingActivityV2").size());
        assertTrue(a.isFinishing());
    }

    @Test
    public void parseSettings() throws Exception {
        var h = new MultiTypeHolder(0, new plugin.MultiHandler(0));
        // Version 3 takes cache_duration as seconds, so the expiry is about now + 60 000 ms, and
        // it reads collect_reports from features.
        var s = h.parseSettings(new JSONObject("{settings_version:3,cache_duration:60,features:{collect_reports:false}}"));
        assertEquals(System.currentTimeMillis() + 60000, s.expiresAtMillis, 5000);
        assertFalse(s.collectReports);
        // Version 2 ignores the given cache duration and uses 3600 seconds, and collectReports
        // defaults to true.
        s = h.parseSettings(new JSONObject("{settings_version:2,cache_duration:60}"));
        assertTrue(s.collectReports && s.cacheDurationSeconds == 3600);
        assertThrows(JSONException.class, () -> h.parseSettings(new JSONObject("{}")));
    }

    @Test
    public void configDefaults() {
        var d = new ConfigDefaults(RuntimeEnvironment.getApplication());
        d.defaults.put("greeting", "Hi");
        d.defaults.put("theme", "dark");
        new MultiTypeHolder(d);
        // Building the holder overwrites greeting, adds page_size and leaves theme unchanged.
        assertEquals("{greeting=Welcome back, page_size=25, theme=dark}", d.defaults.toString());
    }

    @Test
    public void sessionClosedQuirk() {
        Object q = new androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk();
        // The lookup skips the unrelated entry and returns the quirk instance itself.
        assertSame(q, new MultiTypeHolder(new quirks.QuirkSet(List.of("other", q))).payload);
    }

    @Test
    public void modelDownloaded() throws Exception {
        var f = File.createTempFile("model", null);
        var loader = new ModelLoader(f);
        var h = new MultiTypeHolder(0, loader);
        TaskSource failed = new TaskSource(), undone = new TaskSource(), done = new TaskSource();
        failed.setException(new IOException());
        undone.setResult(new ModelDownloadResult(false));
        done.setResult(new ModelDownloadResult(true));
        // Seven failed tasks and one that did not download each throw error code 13, and the
        // backoff delay builds up to about 90 seconds.
        for (var t : List.of(failed, failed, failed, failed, failed, failed, failed, undone)) {
            assertEquals(13, assertThrows(ml.ModelException.class, () -> h.then(t.task)).code);
        }
        assertEquals(90, loader.backoff.delaySeconds, 30);
        assertNull(h.then(done.task));
        f.delete();
        // Once the model file is gone, even a finished download throws. By then the backoff delay
        // is back to 0.
        assertThrows(ml.ModelException.class, () -> h.then(done.task));
        assertEquals(0, loader.backoff.delaySeconds, 0);
    }
}
