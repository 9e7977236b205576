/*
 * Robolectric tests that drive DispatchTask kinds for players, media projection, JS channels,
 * encoders, method responses and the audio record loop, plus one job service start. Output from
 * every sink gathers in got in order.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.os.Looper;
import audio.RecordState;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import encoder.*;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import media.MediaItem;
import media.Metadata;
import messaging.ResponseHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import pigeon.bridge.*;
import player.*;
import playback.*;
import recorder.*;
import tasks.CallbackTask;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    final List<Object> got = new ArrayList<>();
    final PlayerImpl impl = new PlayerImpl(got::add);
    final PlayerBridge player = new PlayerBridge(new PlayerWrapper(impl));
    final CountDownLatch latch = new CountDownLatch(1);
    final AudioFormat pcm = new AudioFormat.Builder().build();
    /**
     * A field rather than a local, because the lambdas passed to its own constructor refer to it,
     * which a local could not do before it is assigned.
     */
    RecordThread rec;

    static void run(int kind, Object target, Object payload) {
        new DispatchTask(kind, target, payload).run();
    }

    @Test
    public void startedJobFinishesUnrescheduled() {
        // Starting a job with null parameters and running the main looper must finish the job
        // without asking for a reschedule.
        var service = Robolectric.setupService(JobInfoSchedulerService.class);
        service.onStartJob(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void metadataAndPlayerEvents() {
        var metadata = new Metadata();
        var event = new PlayerEvent();
        // Kind 6 passes the metadata to the MediaProjection held as the pair's second value.
        run(6, new holder.ObjectPair(null, new MediaProjection(got::add)), metadata);
        run(7, player, event);
        impl.listeners.listeners.add((e, flag) -> got.add(flag + " " + (impl.metadata == metadata && ((MetadataEvent) e).metadata == metadata)));
        // Kind 8 stores the metadata on impl and tells listeners, with flag 25 and a MetadataEvent
        // carrying it. The listener is added after kind 7 runs, so only kind 8 reaches it.
        run(8, player, metadata);
        assertEquals(List.of(metadata, event, "25 true"), got);
    }

    @Test
    public void analyticsAroundCurrentItem() {
        var item = new MediaItem();
        var period = new source.PeriodId();
        var payload = new com.google.android.gms.internal.ads.eD();
        impl.analytics.queue.readingPeriod = period;
        impl.analytics.listeners.add((time, id, e) -> got.add(List.of(id, impl.currentItem == item, e instanceof CallbackTask
                ? ((CallbackTask) e).item == payload && ((CallbackTask) e).eventTime == time && time.period == period : ((analytics.EventCallback) e).kind)));
        // The three-argument DispatchTask makes item current and reports event 1017 with
        // EventCallback kind 21.
        new DispatchTask(player, item, new ItemCounters()).run();
        // Kind 10 reports event 1020 as a CallbackTask holding the payload, with an event time
        // whose period is the queue's reading period. By the end, currentItem has been cleared.
        run(10, player, payload);
        assertEquals(List.of(List.of(1017, true, 21), List.of(1020, true, true)), got);
        assertNull(impl.currentItem);
    }

    @Test
    public void jsMessageOnlyForKnownChannel() {
        var instances = new InstanceManager();
        var channel = new JsChannel(new PigeonRegistrarHolder(new proxy.PigeonRegistrar((name, message, reply) -> {
            got.add(List.of(name, message));
            reply.invoke(List.of());
        }, instances), 0));
        // While the channel is unregistered, nothing is sent and the registrar logs a
        // missing-instance-error.
        run(11, channel, "hi");
        assertTrue(got.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.startsWith("missing-instance-error"));
        long id = instances.addHostCreatedInstance(channel);
        run(11, channel, "hi");
        // Once the channel is registered, the message goes out on the postMessage channel as the
        // instance id followed by the text.
        assertEquals(List.of(List.of("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", List.of(id, "hi"))), got);
    }

    static EncodedChunk chunk(String data) {
        var info = new MediaCodec.BufferInfo();
        // Offset 0, size 2, time 0 and flags 0, so each chunk carries exactly its two text bytes.
        info.set(0, 2, 0, 0);
        return new EncodedChunk(ByteBuffer.wrap(data.getBytes()), info);
    }

    @Test
    public void chunksWrittenInOrderOnceTracked() throws Exception {
        var out = File.createTempFile("enc", "");
        var muxer = new MediaMuxer(out.getPath(), 0);
        var pipeline = new EncoderPipeline(muxer);
        var semaphore = new Semaphore(0);
        // Sent before the muxer has a track. The final "abcd" shows this chunk is held and still
        // lands ahead of "cd".
        run(12, pipeline, chunk("ab"));
        // Kind 13 stores the semaphore on the pipeline.
        run(13, pipeline, semaphore);
        assertSame(semaphore, pipeline.semaphore);
        pipeline.trackIndex = muxer.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1));
        muxer.start();
        run(12, pipeline, chunk("cd"));
        pipeline.closed = true;
        // Once closed is set the chunk is dropped, so "ef" never reaches the file.
        run(12, pipeline, chunk("ef"));
        muxer.stop();
        muxer.release();
        assertEquals("abcd", Files.readString(out.toPath()));
    }

    @Test
    public void responsesReachHandlerOrDrop() {
        var handler = new ResponseHandler() {
            public void success(Object result) { got.add(result); }
            public void error(String code, String message, Object details) { got.add(code + ": " + message); }
        };
        var map = new LinkedHashMap<>();
        byte[] bytes = {};
        var holder = new result.ResultHolder();
        // The first pass uses a null handler and the second the real one; the null pass adds
        // nothing and throws nothing.
        for (var h : Arrays.asList(null, handler)) {
            holder.pendingResult = h;
            // Kind 24 passes the bytes to success, kind 25 with PAUSE sends success(0), and kind
            // 26 sends error code "-1" with the exception's message.
            run(24, new holder.ObjectPair(h, null), bytes);
            run(25, holder, RecordState.PAUSE);
            run(26, holder, new Exception("x"));
        }
        // Kind 14 passes the map to success; kind 15 reports AUDIO_CONVERSION_ERROR with the
        // exception's message appended.
        run(14, handler, map);
        run(15, handler, new Exception("bad"));
        assertEquals(List.of(bytes, 0, "-1: x", map, "AUDIO_CONVERSION_ERROR: Failed to convert audio data: bad"), got);
    }

    @Test
    public void recordLoopPausesSkipsEmptyReadsAndEncodes() {
        int[] reads = {0};
        // Each read puts 7 at the offset and returns 0, then 1, then 2 bytes. The first read of 0
        // bytes is skipped and the second returns 1, so encode gets exactly [7], which shows that
        // only the bytes read are passed on.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                data[offset] = 7;
                return reads[0]++;
            }
        });
        var format = new MediaFormat();
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4);
        var encoder = new AudioEncoder() {
            public void start() { got.add("start"); }
            public void encode(byte[] pcm) {
                got.add(Arrays.toString(pcm) + rec.activeSource.audioRecord.getRecordingState());
                // Clearing recording ends the loop after the first encoded buffer.
                rec.recording = false;
            }
            public void stop() { got.add("stop"); }
        };
        // The sink records each event, then clears paused and releases resumeSignal, which lets
        // the loop leave its initial pause.
        rec = new RecordThread((config, r) -> new tuple.ValuePair(encoder, format), pcm, new RecorderEvents(event -> {
            got.add(event);
            rec.paused.set(false);
            rec.resumeSignal.release();
        }));
        rec.pauseHandle = rec;
        // Starts paused, so the loop reports PAUSE before its first read.
        rec.paused.set(true);
        run(16, rec, latch);
        // 3 is AudioRecord's recording state, so the source was recording when encode ran. Stop
        // follows, and activeSource is cleared.
        assertEquals(List.of("start", RecordState.PAUSE, "[7]3", "stop"), got);
        assertNull(rec.activeSource);
    }

    @Test
    public void encoderFactoryFailureReported() {
        var failure = new Exception();
        // A throwing encoder factory sends its exception to the events sink and still counts the
        // latch down.
        run(16, new RecordThread((config, r) -> { throw failure; }, pcm, new RecorderEvents(got::add)), latch);
        assertEquals(List.of(failure), got);
        assertEquals(0, latch.getCount());
    }
}
