/*
 * Robolectric tests that drive DispatchTask by kind number against camera, capture and lifecycle
 * objects and check what lands in got. Work handed on through the Facade collects in queued and
 * runs only when a test runs that list. This lets a test check state both before and after the
 * deferred callbacks.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import androidx.lifecycle.*;
import camera.CameraInternal;
import capture.*;
import concurrent.Completer;
import host.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import saver.ImageSaver;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    final List<Object> got = new ArrayList<>();
    final List<Runnable> queued = new ArrayList<>();
    final File file = new File("shot.jpg");
    /**
     * Both the listener and onCaptured append to got, so save errors and delivered results share
     * one ordered record.
     */
    final ImageSaver saver = new ImageSaver(file, got::add) {
        public void onCaptured(CaptureResult result) { got.add(result); }
    };
    /**
     * The Facade gets queued::add for handing on Runnables, so those callbacks wait in queued.
     */
    final CaptureRequest request = new CaptureRequest(new Facade(queued::add, saver, got::add));
    final RequestCallback callback = new RequestCallback(request);

    static void run(int kind, Object target, Object payload) {
        new DispatchTask(kind, target, payload).run();
    }

    @Test
    public void valuesAndSessionsHandedOn() {
        var provider = new SurfaceProvider();
        var config = new SessionConfig();
        var state = new State();
        // Kinds 0 and 3 pass the target to the consumer given as payload; kind 4 passes the
        // payload state to the observer target.
        run(0, provider, (ResultConsumer) got::add);
        run(3, config, (ResultConsumer) got::add);
        run(4, (StateObserver) got::add, state);
        // Kind 2 releases the session. The two runs, one with the session and one with null as
        // payload, leave three releases in got between them.
        Session session = () -> got.add("released");
        run(2, session, session);
        run(2, session, null);
        assertEquals(List.of(provider, config, state, "released", "released", "released"), got);
    }

    @Test
    public void teardownThenCompletes() throws Exception {
        var camera = new CameraInternal();
        var repo = camera.repository;
        repo.cameras.put("0", 0);
        repo.cameraIds.add("0");
        repo.listeners.add(0);
        repo.pending.add(0);
        repo.count = 1;
        camera.stateTracker.states.put("0", 0);
        var thread = new HandlerThread("camera");
        thread.start();
        var service = Executors.newSingleThreadExecutor();
        var completer = new Completer();
        // Records whether the executor is already shut down when the completer finishes. The
        // expected [true], read right after run, shows that shutdown comes first and that
        // completion happens before run returns.
        completer.future.thenRun(() -> got.add(service.isShutdown()));
        // Kind 1 tears the camera down: it empties every repository collection and the state
        // tracker, and resets the count to 0.
        run(1, new CameraController(camera, thread, new DownloadChannel(service)), completer);
        assertEquals("[{}, [], [], [], 0, {}, [true]]", List.of(repo.cameras, repo.cameraIds, repo.listeners, repo.pending, repo.count, camera.stateTracker.states, got).toString());
        // The camera's HandlerThread must also quit, within five seconds.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void captureCallbacksHandedOnUnlessAborted() {
        boolean[] closed = {false};
        ImageFrame frame = () -> closed[0] = true;
        var bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        var result = new CaptureResult();
        // Kind 17 throws IllegalStateException until captureCompleter has been set.
        assertThrows(IllegalStateException.class, () -> run(17, callback, frame));
        request.captureCompleter.set(null);
        // Two passes run, the first with the request not aborted and the second aborted. After
        // queued is drained, the expected list holds one copy of each delivery, so the aborted
        // pass hands on nothing.
        for (int i = 0; i < 2; i++) {
            run(17, callback, frame);
            run(18, callback, new failure.CaptureFailure());
            run(19, callback, bitmap);
            run(20, callback, result);
            request.aborted = true;
        }
        // Nothing has reached got yet, because deliveries wait in queued, but the frame is already
        // closed and imageCaptured is set.
        assertTrue(got.isEmpty() && closed[0] && request.imageCaptured);
        queued.forEach(Runnable::run);
        // The failure arrives as the save-error text naming the file's absolute path.
        assertEquals(List.of(frame, "Failed to save image to " + file.getAbsolutePath(), bitmap, result), got);
    }

    @Test
    public void pipelineAndMissingSaver() {
        var pipeline = new CapturePipeline();
        pipeline.requests.add(request);
        // Kind 21 removes the request from the pipeline's list.
        run(21, pipeline, request);
        assertTrue(pipeline.requests.isEmpty());
        // Kind 22 throws IllegalStateException when the Facade was built with nulls.
        assertThrows(IllegalStateException.class, () -> run(22, new Facade(null, null, null), new CaptureResult()));
    }

    @Test
    public void lifecycleObservers() {
        var lifecycle = new Lifecycle() {
            public void addObserver(LifecycleObserver o) { got.add(o); }
            public void removeObserver(LifecycleObserver o) { got.remove(o); }
            public Lifecycle.State getCurrentState() { return null; }
        };
        var leaving = new LifecycleObserver() {};
        var joining = new host.Observer() {};
        got.add(leaving);
        // Kind 27 removes the payload observer from the host's lifecycle and kind 28 adds one, so
        // got ends with only joining.
        run(27, (Host) () -> () -> lifecycle, leaving);
        run(28, (ObserverHost) () -> lifecycle, joining);
        assertEquals(List.of(joining), got);
    }

    @Test
    public void lastHostCompletes() {
        var hosts = new HostRegistry();
        Host a = () -> null, b = () -> null;
        hosts.hosts.addAll(List.of(a, b));
        var completer = hosts.completer = new Completer();
        hosts.owner = () -> null;
        // Removing one of two hosts leaves the completer pending. Kind -1 with the last host
        // completes it and clears both completer and owner.
        run(29, hosts, a);
        assertFalse(completer.future.isDone());
        run(-1, hosts, b);
        assertTrue(completer.future.isDone());
        assertNull(hosts.completer);
        assertNull(hosts.owner);
    }
}
