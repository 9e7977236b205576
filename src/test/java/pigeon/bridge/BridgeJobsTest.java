/*
 * Exercises the bridge classes that carry platform callbacks to the Dart side over a fake
 * messenger. That messenger records each channel and message in sent and answers at once with an
 * empty list. The tests check the numbered modes of CallbackDispatcher, failure logging in
 * DartReferenceRemover, display event fan-out and refresh-rate forwarding, deferred download
 * events, result forwarding, null checks in the registrar holders and inset type codes. Log output
 * is read back through ShadowLog and filtered to the ERROR level.
 */
package pigeon.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.util.Log;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {
    /**
     * Each entry is a pair of channel name and message, in send order.
     */
    private final List<Object[]> sent = new ArrayList<>();
    private final messaging.Messenger messenger = (channel, message, reply) -> {
        sent.add(new Object[] {channel, message});
        reply.invoke(new ArrayList<>());
    };

    private static boolean logged(String tag) {
        // True only if an ERROR-level entry exists under the tag. Lower levels do not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.type == Log.ERROR);
    }

    @Test
    public void callbackDispatcherModes() {
        F7.Result result = new F7.Result(Unit.INSTANCE);
        for (int mode = 0; mode < 4; mode++) {
            // Modes 0 to 3 all map a successful Unit result to null.
            assertNull(new CallbackDispatcher(mode).invoke(result));
        }
        assertSame(results.NullResult.VALUE, new CallbackDispatcher(4).invoke(null));
        Job job = JobKt.Job(null);
        // Mode 5 returns a coroutine context element only if it is a Job. Any other element, such
        // as a name, gives null.
        assertSame(job, new CallbackDispatcher(5).invoke(job));
        assertNull(new CallbackDispatcher(5).invoke(new CoroutineName("x")));

        // Mode 7 logs an error only when the state is flagged. Mode 42 logs under a different
        // listener's tag.
        new CallbackDispatcher(7).invoke(new camera.ErrorState(false, null));
        assertFalse(logged("DeviceOrientationManager.onDeviceOrientationChanged"));
        new CallbackDispatcher(7).invoke(new camera.ErrorState(true, new RuntimeException("boom")));
        assertTrue(logged("DeviceOrientationManager.onDeviceOrientationChanged"));
        new CallbackDispatcher(42).invoke(new camera.ErrorState(true, new RuntimeException("boom")));
        assertTrue(logged("VideoRecordEventListener.onEvent"));
    }

    @Test
    public void dartReferenceRemoverLogsOnlyFailures() {
        DartReferenceRemover remover = new DartReferenceRemover(7, 0);
        assertSame(Unit.INSTANCE, remover.invoke(new F7.Result(Unit.INSTANCE)));
        assertFalse(logged("PigeonProxyApiRegistrar"));
        // A failure is logged with the removed identifier, 7, at the end of the message. The call
        // still returns Unit either way.
        assertSame(Unit.INSTANCE, remover.invoke(new F7.Result(new F7.Failure(new RuntimeException()))));
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.endsWith("identifier: 7"));
    }

    @Test
    public void displayEventsFanOutAndRefreshRateReachesEngine() {
        DisplayManager manager = (DisplayManager) RuntimeEnvironment.getApplication().getSystemService(Context.DISPLAY_SERVICE);
        List<String> events = new ArrayList<>();
        ArrayList<DisplayManager.DisplayListener> listeners = new ArrayList<>();
        listeners.add(new DisplayManager.DisplayListener() {
            public void onDisplayAdded(int id) { events.add("added"); }
            public void onDisplayChanged(int id) { events.add("changed"); }
            public void onDisplayRemoved(int id) { events.add("removed"); }
        });
        DisplayEventDispatcher fanOut = new DisplayEventDispatcher(listeners, manager, 0);
        int id = ShadowDisplayManager.addDisplay("w100dp-h200dp");
        fanOut.onDisplayAdded(id);
        fanOut.onDisplayChanged(id);
        ShadowDisplayManager.removeDisplay(id);
        // After the display is removed, the change event for it is dropped, so only one "changed"
        // reaches the listener.
        fanOut.onDisplayChanged(id);
        fanOut.onDisplayRemoved(id);
        assertEquals(Arrays.asList("added", "changed", "removed"), events);

        ShadowDisplay.getDefaultDisplay();
        shadowOf(manager.getDisplay(0)).setRefreshRate(50f);
        FlutterJNI engine = new FlutterJNI();
        K4.VsyncState state = new K4.VsyncState(engine);
        // Mode 1 reads display 0's rate: 50 fps gives 1e9 / 50 = 20 000 000 ns per frame, and the
        // engine receives 50.
        new DisplayEventDispatcher(state, manager, 1).onDisplayChanged(0);
        assertEquals(20_000_000L, state.frameIntervalNanos);
        assertEquals(50f, engine.refreshRateFPS, 0f);
    }

    @Test
    public void downloadStartReachesDartOnlyForKnownForwarder() {
        InstanceManager instances = new InstanceManager();
        DownloadStartForwarder forwarder = new DownloadStartForwarder(new DownloadChannel(new proxy.PigeonRegistrar(messenger, instances)));
        forwarder.onDownloadStart("https://x/f.bin", "agent", "attachment", "application/octet-stream", 12L);
        shadowOf(Looper.getMainLooper()).idle();
        // The forwarder is not yet known to the instance manager, so nothing is sent and a
        // missing-instance error is logged.
        assertTrue(sent.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.startsWith("missing-instance-error"));

        long id = instances.addHostCreatedInstance(forwarder);
        forwarder.onDownloadStart("https://x/f.bin", "agent", "attachment", "application/octet-stream", 12L);
        // Even for a registered forwarder, the send waits for the main looper, and the message
        // lists the instance id first, then the call's arguments.
        assertTrue(sent.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart", sent.get(0)[0]);
        assertEquals(Arrays.asList(id, "https://x/f.bin", "agent", "attachment", "application/octet-stream", 12L), sent.get(0)[1]);
    }

    @Test
    public void resultCallbackAnswersDartCall() {
        List<Object> answers = new ArrayList<>();
        messaging.ResponseHandler handler = new messaging.ResponseHandler() {
            public void success(Object result) { answers.add(result); }
            public void error(String code, String message, Object details) { answers.add(code); }
        };
        new ResultCallback(new ResultListener(handler), 0).onReceiveValue(true);
        new ResultCallback(new ResultListener(handler), 1).onReceiveValue("done");
        // A failure goes to error, using the exception's simple class name as the code.
        new ResultListener(handler).invoke(new F7.Result(new F7.Failure(new IllegalStateException())));
        assertEquals(Arrays.asList(true, "done", "IllegalStateException"), answers);
    }

    @Test
    public void registrarHoldersKeepRegistrarAndRefuseNull() {
        proxy.PigeonRegistrar registrar = new proxy.PigeonRegistrar(messenger, new InstanceManager());
        assertSame(registrar, new PigeonRegistrarHolder(registrar, 1).registrar);
        assertSame(registrar, new RegistrarWrapper(registrar, 0).registrar);
        // The null check's message names the pigeonRegistrar parameter.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new RegistrarWrapper(null, 2));
        assertTrue(e.getMessage().contains("pigeonRegistrar"));
        assertThrows(NullPointerException.class, () -> new PigeonRegistrarHolder(null, 0));
    }

    @Test
    public void insetsTypeCodesFollowDeclarationOrder() {
        for (InsetsType type : InsetsType.values()) {
            // Each code equals its declaration position, so reordering the constants changes the
            // codes sent.
            assertEquals(type.ordinal(), type.code);
        }
        assertEquals(8, InsetsType.TAPPABLE_ELEMENT.code);
        assertEquals(9, InsetsType.Companion.kind);
    }
}
