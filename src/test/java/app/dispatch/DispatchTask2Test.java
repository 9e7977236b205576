/*
 * Robolectric tests for DispatchTask2, which takes a receiver, three arguments and a kind. Each
 * test covers one group of kinds: saving an image, web view client events sent over a message
 * channel, and errors delivered to method results. The others are initializer start-up, app setup
 * completing a TaskSource, session metadata files, camera capture callbacks and transport
 * scheduling. Results collect in got, and files go under a temporary folder.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Application;
import android.hardware.camera2.*;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.*;
import android.webkit.*;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.razorpay.RazorpayInitializer$O$$$__o0Oo;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchTask2Test {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final List<Object> got = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    static void run(Object receiver, Object a1, Object a2, Object a3, int kind) {
        new DispatchTask2(receiver, a1, a2, a3, kind).run();
    }

    @Test
    public void takePicture() throws Exception {
        File file = new File(tmp.getRoot(), "p.jpg");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Kind 0 saves to the file and reports its Uri on the executor's thread.
        run(new A.ImageCapture(), new A.OutputFileOptions(file), executor, new P5.OnImageSavedCallback() {
            public void onImageSaved(Uri saved) { got.add(saved); got.add(Thread.currentThread()); }
            public void onError(Exception error) {}
        }, 0);
        // Shutting down and then awaiting termination waits for the callback, which runs on the
        // executor, before got is read.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Uri.fromFile(file), got.get(0));
        // Shows the callback ran off the test thread.
        assertNotSame(Thread.currentThread(), got.get(1));
        assertTrue(file.exists());
    }

    @Test
    public void webViewClientEvents() {
        var instances = new pigeon.bridge.InstanceManager();
        // The messenger records the last dot-separated segment of each channel name and the
        // message, then replies with an empty list.
        B7.WebViewClientProxy client = new B7.WebViewClientProxy(new B7.WebViewClientApi(new proxy.PigeonRegistrar((channel, message, reply) -> {
            got.add(channel.substring(channel.lastIndexOf('.') + 1));
            got.add(message);
            reply.invoke(List.of());
        }, instances)));
        WebView view = new WebView(app);
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> null);
        // One argument pair for each of kinds 1 to 4: two Messages, an SSL error handler with its
        // error, a request with a resource error, and a request with a response.
        Object[][] args = {{Message.obtain(), Message.obtain()},
            {new SslErrorHandler(), new SslError(3, (SslCertificate) null)},
            {request, new WebResourceError() {
                public int getErrorCode() { return -2; }
                public CharSequence getDescription() { return null; }
            }},
            {request, new WebResourceResponse("text/plain", "UTF-8", null)}};
        // The kinds cycle through 1 to 4 twice, as k % 4 + 1. Before the client is registered with
        // the instance manager, nothing is sent and each run logs under PigeonProxyApiRegistrar,
        // four lines in all.
        for (int k = 0; k < 8; k++) {
            if (k == 4) {
                assertEquals(List.of(), got);
                assertEquals(4, ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").size());
                instances.addHostCreatedInstance(client);
            }
            run(client, view, args[k % 4][0], args[k % 4][1], k % 4 + 1);
        }
        String[] names = {"FormResubmission", "ReceivedSslError", "ReceivedRequestError", "ReceivedHttpError"};
        for (int i = 0; i < 4; i++) {
            // After registration, each kind sends one message on its own channel: a list of
            // 65536L, the view and the two arguments.
            assertEquals(List.of("on" + names[i], List.of(65536L, view, args[i][0], args[i][1])), got.subList(2 * i, 2 * i + 2));
        }
    }

    @Test
    public void errorsReachResultsAndSink() {
        var result = new messaging.ResponseHandler() {
            public void success(Object value) {}
            public void error(String code, String message, Object details) { got.add(code + message + details); }
        };
        // Kinds 5, 10, 6 and 7 each turn the three arguments into error(code, message, details),
        // giving code, message and details joined into one string.
        run(new H6.MethodResultWrapper(result), "c", "m", 5, 5);
        run(new H6.MethodResultWrapper(result), "c", "m", 10, 10);
        run(new AnyThreadResult(result), "c", "m", 6, 6);
        run(new AnyThreadSink(result), "c", "m", 7, 7);
        assertEquals(List.of("cm5", "cm10", "cm6", "cm7"), got);
    }

    @Test
    public void paymentStartUp() {
        RazorpayInitializer$O$$$__o0Oo init = new RazorpayInitializer$O$$$__o0Oo();
        Handler handler = new Handler(Looper.getMainLooper());
        // Kind 8 stores the context, the application and the handler in the initializer's fields.
        run(app.getBaseContext(), app, init, handler, 8);
        assertEquals(List.of(app.getBaseContext(), app, handler), List.of(init.context, init.application, init.handler));
    }

    @Test
    public void firebaseAppStart() throws Exception {
        m7.FirebaseCorePlugin plugin = new m7.FirebaseCorePlugin(app);
        m7.PigeonFirebaseOptions options = new m7.PigeonFirebaseOptions("a", "b", "c", "d", "e", "f", "g", "i");
        var done = new TaskSource(); var again = new TaskSource(); var noKey = new TaskSource();
        // Kind 9 sets up an app named by the second argument with the given options. It completes
        // the TaskSource with a response holding that name and a field-by-field copy of the
        // options.
        run(plugin, options, "one", done, 9);
        // Blocks until the task completes, and rethrows a failure wrapped in ExecutionException.
        m7.PigeonInitializeResponse reply = (m7.PigeonInitializeResponse) done.task.await();
        m7.PigeonFirebaseOptions r = reply.options;
        assertEquals("one", reply.name);
        assertEquals("abcdefgi", r.apiKey + r.appId + r.messagingSenderId + r.projectId + r.authDomain + r.databaseUrl + r.storageBucket + r.trackingId);
        // The auth domain, the fifth constructor argument, is recorded under the app name.
        assertEquals("e", m7.FirebaseCorePlugin.authDomains.get("one"));
        run(plugin, options, "one", again, 9);
        // Reusing a name fails the task with IllegalStateException rather than throwing from run.
        assertTrue(again.task.getException() instanceof IllegalStateException);
        // An empty app id fails with "ApplicationId must be set." and records no auth domain.
        run(plugin, new m7.PigeonFirebaseOptions("a", "", "c", "d", "x", "f", "g", "i"), "two", noKey, 9);
        assertEquals("ApplicationId must be set.", noKey.task.getException().getMessage());
        assertNull(m7.FirebaseCorePlugin.authDomains.get("two"));
    }

    @Test
    public void sessionMetadata() throws Exception {
        q5.MetaDataStore store = new q5.MetaDataStore(new q5.FileStore(tmp.getRoot()));
        // Kind 11 writes the user id, the keys and the rollouts state as JSON files in a folder
        // named after the session.
        run(new u5.UserMetadata(new AtomicMarkableReference<>("u1", false), store), "s1", Map.of("k", "v"), List.of(Map.of("rolloutId", "r1")), 11);
        assertEquals("{\"userId\":\"u1\"}", read("s1/user-data"));
        assertEquals("{\"k\":\"v\"}", read("s1/keys"));
        assertEquals("{\"rolloutsState\":[{\"rolloutId\":\"r1\"}]}", read("s1/rollouts-state"));
        // With a null user id and empty keys, only rollouts-state is written, even though its one
        // entry is an empty map.
        run(new u5.UserMetadata(new AtomicMarkableReference<>(null, false), store), "s2", Map.of(), List.of(Map.of()), 11);
        assertArrayEquals(new String[] {"rollouts-state"}, new File(tmp.getRoot(), "s2").list());
    }

    String read(String path) throws Exception {
        return Files.readString(tmp.getRoot().toPath().resolve(path));
    }

    @Test
    public void captureEvents() {
        CaptureRequest request = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", Set.of()).build();
        TotalCaptureResult total = ShadowTotalCaptureResult.newTotalCaptureResult();
        android.hardware.camera2.CaptureResult partial = ShadowCaptureResult.newCaptureResult();
        CaptureFailure failure = new CaptureFailure(request, 0, false, 1, 2, null);
        t.CaptureCallbackAdapter forwarder = new t.CaptureCallbackAdapter(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult x) { got.add(r); got.add(x); }
            public void onCaptureProgressed(CameraCaptureSession s, CaptureRequest r, android.hardware.camera2.CaptureResult x) { got.add(r); got.add(x); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure x) { got.add(r); got.add(x); }
        });
        // Kinds 12, 13 and 14 pass the request and the completed, partial or failed result to the
        // matching CaptureCallback method; the session argument is null here.
        run(forwarder, null, request, total, 12);
        run(forwarder, null, request, partial, 13);
        run(forwarder, null, request, failure, 14);
        assertEquals(List.of(request, total, request, partial, request, failure), got);
    }

    @Test
    public void transportScheduling() {
        z3.DefaultScheduler scheduler = new z3.DefaultScheduler(new v3.Backends(), new B3.LockingGuard());
        // Registers the backend under "cct", the name the context uses.
        scheduler.backends.put("cct", new s3.DeviceInfoBackend());
        r3.ScheduleCallback callback = got::add;
        u3.TransportContext cct = new u3.TransportContext("cct");
        // Kind 15 finds the backend by the context's name and lets it add model and sdk-version
        // metadata. It then stores the event under the context and calls back with null.
        run(scheduler, cct, callback, new u3.TransportEvent("t", "p", Map.of("k", "v")), 15);
        u3.TransportEvent stored = scheduler.storedEvents.get(cct).get(0);
        assertEquals(Map.of("k", "v", "model", Build.MODEL, "sdk-version", "" + Build.VERSION.SDK_INT), stored.metadata);
        // A context name with no backend gives the callback an Exception naming that backend.
        run(scheduler, new u3.TransportContext("none"), callback, stored, 15);
        // Kind 99 with a null event hands the callback a NullPointerException rather than
        // throwing.
        run(scheduler, cct, callback, null, 99);
        assertNull(got.get(0));
        assertEquals("Transport backend 'none' is not registered", ((Exception) got.get(1)).getMessage());
        assertTrue(got.get(2) instanceof NullPointerException);
    }
}
