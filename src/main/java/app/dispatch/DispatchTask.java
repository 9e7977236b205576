/*
 * Runs one deferred callback, picked by an integer kind, against an untyped target and payload
 * that each branch casts to the types it expects. The kinds cover camera shutdown, session
 * release, player metadata and media-item updates, a JavaScript channel message, encoder pipeline
 * feeding, image-capture result routing, response-handler replies, lifecycle observer changes, an
 * audio recording loop, and removal from a host registry. Image-capture kinds 18 and 20 build new
 * tasks of kinds 23 and 22 and post them to the capture facade's executor, so one capture event
 * passes through two tasks. Any throwable from a branch is rethrown unchecked out of run().
 */
package app.dispatch;

import threading.ThreadUtils;

import channel.BasicMessageChannel;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.media.MediaFormat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.V6_2;
import com.google.android.gms.internal.ads.eD;

import androidx.lifecycle.LifecycleObserver;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import pigeon.bridge.CallbackDispatcher;
import pigeon.bridge.JsChannel;
import pigeon.bridge.PigeonRegistrarHolder;
import proxy.PigeonRegistrar;

import messaging.Codec;
import messaging.ResponseHandler;

import analytics.AnalyticsCollector;
import analytics.EventCallback;
import analytics.EventTime;
import audio.AudioSource;
import audio.RecordState;
import camera.CameraInternal;
import capture.CapturePipeline;
import capture.CaptureRequest;
import capture.DeliveryTask;
import capture.Facade;
import capture.RequestCallback;
import checks.Checks;
import codec.Encoder;
import concurrent.Completer;
import encoder.AudioEncoder;
import encoder.EncodedChunk;
import encoder.EncoderPipeline;
import events.EventSupport;
import failure.CaptureFailure;
import holder.ObjectPair;
import host.Host;
import host.HostRegistry;
import host.Observer;
import host.ObserverHost;
import host.ResultConsumer;
import media.MediaItem;
import media.Metadata;
import nullcheck.NullChecks;
import player.MediaProjection;
import player.PlayerBridge;
import playback.ItemCounters;
import playback.MetadataEvent;
import playback.PlayerEvent;
import playback.PlayerImpl;
import playback.PlayerWrapper;
import recorder.RecordThread;
import recorder.RecorderEvents;
import registry.CameraRepository;
import result.ResultHolder;
import saver.ImageSaver;
import source.PeriodId;
import state.ErrorState;
import tasks.CallbackTask;
import tuple.ValuePair;

/** Deferred callback selected by {@code kind}; {@code target} and {@code payload} are its arguments. */
public final class DispatchTask implements Runnable {

    /**
     * Picks the branch in run(): 0 through 28 each have a case, and any other value, negative ones
     * included, goes to the default host-registry branch.
     */
    public final int kind;
    /**
     * The callback's receiver; its runtime type must match what the chosen kind casts it to, or
     * run() throws ClassCastException.
     */
    public final Object target;
    /**
     * The callback's argument; may be null only in branches that check for it, such as kind 2.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pair target and payload types with the kind, because
     * nothing is checked until run().
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind-9 task, so run() stores the media item on the player and sends an analytics
     * event; the counters argument is not stored.
     */
    public DispatchTask(PlayerBridge player, MediaItem mediaItem, ItemCounters counters) {
        this.kind = 9;
        this.target = player;
        this.payload = mediaItem;
    }

    @Override
    public final void run() {
        // The outer try sends every throwable, including checked ones thrown inside branches,
        // through rethrow.
        try {
            switch (kind) {
                // Hands the surface provider to the waiting consumer; requireNonNull fails fast
                // instead of passing null on.
                case 0 -> {
                    SurfaceProvider surfaceProvider = (SurfaceProvider) target;
                    Objects.requireNonNull(surfaceProvider);
                    ResultConsumer requestResult = (ResultConsumer) payload;
                    requestResult.accept(surfaceProvider);
                }
                case 1 -> {
                    CameraController camera = (CameraController) target;
                    Completer completer = (Completer) payload;
                    CameraInternal cameraInternal = camera.cameraInternal;
                    CameraRepository cameraRepository = cameraInternal.repository;
                    // Clears all repository collections and the count under the repository's own
                    // lock, so no other thread that takes the lock sees a half-cleared state.
                    synchronized (cameraRepository.lock) {
                        cameraRepository.cameras.clear();
                        cameraRepository.cameraIds.clear();
                        cameraRepository.listeners.clear();
                        cameraRepository.pending.clear();
                        cameraRepository.count = 0;
                    }
                    cameraInternal.stateTracker.reset();
                    // Executor shutdown and thread quit happen only when a handler thread exists;
                    // the executor is shut down only if it is a DownloadChannel and not already
                    // shut down, checked under its lock.
                    if (camera.handlerThread != null) {
                        Executor executor = camera.executor;
                        if (executor instanceof DownloadChannel) {
                            DownloadChannel handlerExecutor = (DownloadChannel) executor;
                            synchronized (handlerExecutor.lock) {
                                if (!handlerExecutor.executorService.isShutdown()) {
                                    handlerExecutor.executorService.shutdown();
                                }
                            }
                        }
                        camera.handlerThread.quit();
                    }
                    // The completer is set only after all teardown steps; if any step throws, it
                    // is never completed and the throwable is rethrown.
                    completer.set(null);
                }
                case 2 -> {
                    // Releases the target session first; a null payload means there is no second
                    // session to release.
                    Session session = (Session) target;
                    session.release();
                    Session newSession = (Session) payload;
                    if (newSession != null) {
                        newSession.release();
                    }
                }
                case 3 -> {
                    SessionConfig config = (SessionConfig) target;
                    Objects.requireNonNull(config);
                    ResultConsumer requestResult = (ResultConsumer) payload;
                    requestResult.accept(config);
                }
                case 4 -> {
                    StateObserver observer = (StateObserver) target;
                    State state = (State) payload;
                    observer.onState(state);
                }
                case 5 -> {
                    JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) payload;
                    // Passing false tells the job scheduler the job finished and does not need
                    // rescheduling.
                    service.jobFinished(params, false);
                }
                case 6 -> {
                    ObjectPair pair = (ObjectPair) target;
                    // Only the pair's second element is used; it must be a MediaProjection whose
                    // metadata listener receives the payload.
                    MediaProjection projection = (MediaProjection) pair.second;
                    Metadata metadata = (Metadata) payload;
                    projection.metadataListener.onMetadata(metadata);
                }
                case 7 -> {
                    PlayerBridge player = (PlayerBridge) target;
                    Objects.requireNonNull(player);
                    PlayerWrapper wrapper = player.wrapper;
                    PlayerImpl playerImpl = wrapper.impl;
                    PlayerEvent event = (PlayerEvent) payload;
                    // Goes through the wrapper to its implementation and hands the event to
                    // EventSupport with the implementation's event target.
                    EventSupport.deliver(playerImpl.eventTarget, event);
                }
                case 8 -> {
                    PlayerBridge player = (PlayerBridge) target;
                    Objects.requireNonNull(player);
                    PlayerWrapper wrapper = player.wrapper;
                    PlayerImpl playerImpl = wrapper.impl;
                    Metadata metadata = (Metadata) payload;
                    // The metadata is stored before the event is sent, so listeners that read the
                    // player's metadata while handling event 25 see the new value.
                    playerImpl.metadata = metadata;
                    MetadataEvent metadataEvent = new MetadataEvent(metadata);
                    playerImpl.listeners.send(25, metadataEvent);
                }
                case 9 -> {
                    PlayerBridge player = (PlayerBridge) target;
                    Objects.requireNonNull(player);
                    PlayerWrapper wrapper = player.wrapper;
                    PlayerImpl playerImpl = wrapper.impl;
                    MediaItem mediaItem = (MediaItem) payload;
                    // Sets the current item, then reports event 1017 with the analytics
                    // collector's current event time and a callback built with 21.
                    playerImpl.currentItem = mediaItem;
                    AnalyticsCollector collector = playerImpl.analytics;
                    EventTime eventTime = collector.currentEventTime();
                    EventCallback event = new EventCallback(21);
                    collector.sendEvent(eventTime, 1017, event);
                }
                case 10 -> {
                    PlayerBridge player = (PlayerBridge) target;
                    eD item = (eD) payload;
                    Objects.requireNonNull(player);
                    // Takes the item's monitor before handing it on.
                    synchronized (item) {
                    }
                    PlayerWrapper wrapper = player.wrapper;
                    PlayerImpl playerImpl = wrapper.impl;
                    AnalyticsCollector collector = playerImpl.analytics;
                    // The event time is taken for the analytics queue's reading period, not the
                    // current time as in kind 9.
                    EventTime eventTime = collector.eventTimeFor((PeriodId) collector.queue.readingPeriod);
                    collector.sendEvent(eventTime, 1020, new CallbackTask(eventTime, item, 11));
                    // The current item is cleared only after the 1020 event has been sent.
                    playerImpl.currentItem = null;
                }
                case 11 -> {
                    // The reply callback is created before the argument checks, so it exists even
                    // if a check then throws.
                    CallbackDispatcher resultCallback = new CallbackDispatcher(0);
                    JsChannel jsChannel = (JsChannel) target;
                    PigeonRegistrarHolder registrarHolder = jsChannel.registrarHolder;
                    String messageArg = (String) payload;
                    // A null message throws here, before the registrar is read.
                    NullChecks.checkParameter(messageArg, "messageArg");
                    PigeonRegistrar registrar = registrarHolder.registrar;
                    Objects.requireNonNull(registrar);

                    // When the JavaScript channel has no registered instance, the error is only
                    // reported and no message is sent.
                    if (!registrar.instanceManager.containsInstance(jsChannel)) {
                        ErrorReporter.report("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", "");
                    } else {
                        // Encodes the channel instance and message together and sends them over a
                        // new message channel built on the registrar's messenger and codec for
                        // each call.
                        Codec codec = registrar.getCodec();
                        BasicMessageChannel channel = new BasicMessageChannel(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null, false);
                        Object encoded = Encoder.encode(jsChannel, messageArg);
                        ReplyCallback replyCallback = new ReplyCallback(7, resultCallback);
                        channel.send(encoded, replyCallback);
                    }
                }
                case 12 -> {
                    EncoderPipeline pipeline = (EncoderPipeline) target;
                    // Chunks arriving after the pipeline is closed are dropped; until a track
                    // index of zero or more is set, accepted chunks only queue without draining.
                    if (!pipeline.closed) {
                        pipeline.chunks.add((EncodedChunk) payload);
                        if (pipeline.trackIndex >= 0) {
                            pipeline.drain();
                        }
                    }
                }
                case 13 -> {
                    EncoderPipeline pipeline = (EncoderPipeline) target;
                    Semaphore renderSemaphore = (Semaphore) payload;
                    // The semaphore is stored even when no track exists yet; draining waits, as in
                    // kind 12, for a track index of zero or more.
                    pipeline.semaphore = renderSemaphore;
                    if (pipeline.trackIndex >= 0) {
                        pipeline.drain();
                    }
                }
                case 14 -> {
                    LinkedHashMap response = (LinkedHashMap) payload;
                    ResponseHandler responseHandler = (ResponseHandler) target;
                    // Passes the whole map, unchanged, to the handler as its success result.
                    responseHandler.success(response);
                }
                case 15 -> {
                    String errorMessage = V6_2.l("Failed to convert audio data: ", ((Exception) payload).getMessage());
                    ResponseHandler responseHandler = (ResponseHandler) target;
                    // Reports failure with the fixed code AUDIO_CONVERSION_ERROR and a message
                    // that includes the exception's message; no details object is sent.
                    responseHandler.error("AUDIO_CONVERSION_ERROR", errorMessage, null);
                }
                // case 16 handled below
                case 17 -> {
                    CaptureRequest request = ((RequestCallback) target).request;
                    // The capture branches 17 to 20 must run on the main thread, which ThreadUtils
                    // checks before reading the request state.
                    ThreadUtils.checkMainThread();
                    boolean aborted = request.aborted;
                    AutoCloseable closeable = (ImageFrame) payload;
                    // For an aborted request, the frame is closed here so it is not leaked, and
                    // nothing is delivered.
                    if (aborted) {
                        closeable.close();
                    } else {
                        // Requires the capture completer's future to be done before the image is
                        // marked captured, so results arrive in the order the message states.
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()", request.captureCompleter.future.isDone());
                        request.markImageCaptured();
                        Facade facade = request.facade;
                        DeliveryTask task = new DeliveryTask(facade, closeable, 0);
                        // Delivery runs on the facade's executor with mode 0 for an image frame;
                        // kind 19 uses mode 1 for a bitmap.
                        facade.executor.execute(task);
                    }
                }
                case 18 -> {
                    CaptureRequest request = ((RequestCallback) target).request;
                    ThreadUtils.checkMainThread();
                    if (!request.aborted) {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()", request.captureCompleter.future.isDone());
                        request.markImageCaptured();
                        Facade facade = request.facade;
                        // The failure is forwarded as a kind-23 task on the facade's executor,
                        // which hands it to the image saver there.
                        DispatchTask task = new DispatchTask(23, facade, (CaptureFailure) payload);
                        facade.executor.execute(task);
                    }
                }
                case 19 -> {
                    CaptureRequest request = ((RequestCallback) target).request;
                    ThreadUtils.checkMainThread();
                    // Unlike kinds 17, 18 and 20, a bitmap is delivered without the ordering check
                    // and without marking the image captured.
                    if (!request.aborted) {
                        Facade facade = request.facade;
                        DeliveryTask task = new DeliveryTask(facade, (Bitmap) payload, 1);
                        facade.executor.execute(task);
                    }
                }
                case 20 -> {
                    CaptureRequest request = ((RequestCallback) target).request;
                    ThreadUtils.checkMainThread();
                    if (!request.aborted) {
                        Checks.checkState("onImageCaptured() must be called before onFinalResult()", request.captureCompleter.future.isDone());
                        request.markImageCaptured();
                        CaptureResult result = (CaptureResult) payload;
                        // The main-thread check runs a second time just before the result is
                        // posted as a kind-22 task.
                        ThreadUtils.checkMainThread();
                        Facade facade = request.facade;
                        DispatchTask task = new DispatchTask(22, facade, result);
                        facade.executor.execute(task);
                    }
                }
                case 21 -> {
                    CapturePipeline pipeline = (CapturePipeline) target;
                    CaptureRequest request = (CaptureRequest) payload;
                    // Drops the finished request from the pipeline's request collection; a request
                    // that is not present leaves it unchanged.
                    pipeline.requests.remove(request);
                }
                case 22 -> {
                    Facade facade = (Facade) target;
                    ImageSaver imageSaver = facade.imageSaver;
                    if (imageSaver == null) {
                        // Without an image saver, the result cannot be delivered, so this throws
                        // rather than dropping it.
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    imageSaver.onCaptured((CaptureResult) payload);
                }
                case 23 -> {
                    Facade facade = (Facade) target;
                    ImageSaver imageSaver = facade.imageSaver;
                    Objects.requireNonNull(imageSaver);
                    Objects.requireNonNull((CaptureFailure) payload);
                    // Records an error state from the saver's output file path and listener; the
                    // failure payload must be non-null but is not passed on.
                    ErrorState.record(imageSaver.file.getAbsolutePath(), imageSaver.listener);
                }
                case 24 -> {
                    ObjectPair pair = (ObjectPair) target;
                    ResponseHandler responseHandler = (ResponseHandler) pair.first;
                    // Only the pair's first element is used; a null handler means the bytes are
                    // silently discarded.
                    if (responseHandler != null) {
                        byte[] bytes = (byte[]) payload;
                        responseHandler.success(bytes);
                    }
                }
                case 25 -> {
                    ResultHolder resultHolder = (ResultHolder) target;
                    ResponseHandler pendingResult = resultHolder.pendingResult;
                    // The pending result is replied to only when present; the recording state is
                    // sent as its numeric value.
                    if (pendingResult != null) {
                        RecordState status = (RecordState) payload;
                        pendingResult.success(status.value);
                    }
                }
                case 26 -> {
                    ResultHolder resultHolder = (ResultHolder) target;
                    ResponseHandler pendingResult = resultHolder.pendingResult;
                    if (pendingResult != null) {
                        Exception error = (Exception) payload;
                        // The error code is always "-1", with the exception's message and the
                        // exception itself as details.
                        pendingResult.error("-1", error.getMessage(), error);
                    }
                }
                case 27 -> {
                    Host host = (Host) target;
                    // Removes the payload observer from the lifecycle of the host's owner.
                    host.getOwner().getLifecycle().removeObserver((LifecycleObserver) payload);
                }
                case 28 -> {
                    ObserverHost host = (ObserverHost) target;
                    host.getRegistry().addObserver((Observer) payload);
                }
                case 16 -> {
                    // Runs the whole recording session on the current thread until isRecording()
                    // turns false, then tears down.
                    RecordThread recorder = (RecordThread) target;
                    CountDownLatch countDownLatch = (CountDownLatch) payload;
                    AudioSource audioSource = null;
                    AudioEncoder encoder = null;
                    try {
                        // The factory returns the encoder and the media format it produced, and
                        // the format is used to build the audio source.
                        ValuePair created = recorder.encoderFactory().create(recorder.config, recorder);
                        AudioEncoder createdEncoder = (AudioEncoder) created.first;
                        // Kept at once, so release() frees the encoder even when the source fails.
                        encoder = createdEncoder;
                        MediaFormat format = (MediaFormat) created.second;
                        audioSource = new AudioSource(recorder.config, format);
                        audioSource.audioRecord.startRecording();
                        encoder.start();
                        // The active source is published and onStarted() runs before the latch
                        // opens, so a thread released by the latch sees recording already started.
                        recorder.activeSource = audioSource;
                        recorder.onStarted();
                        countDownLatch.countDown();
                        while (recorder.isRecording()) {
                            // While paused, emits PAUSE and blocks on the resume semaphore;
                            // continue then re-checks isRecording() so a stop during the pause
                            // ends the loop.
                            if (recorder.pauseHandle != null && recorder.paused.get()) {
                                RecorderEvents events = recorder.events;
                                events.stateSink.emit(RecordState.PAUSE);
                                recorder.resumeSignal.acquire();
                                continue;
                            }
                            byte[] audioBytes = audioSource.read();
                            // Reads that return no bytes are skipped instead of being passed to
                            // the encoder.
                            if (audioBytes.length == 0) {
                                continue;
                            }
                            encoder.encode(audioBytes);
                        }
                    } catch (Exception e) {
                        // Every exception, including an interrupt while waiting for resume, goes
                        // to the recorder's error handler instead of out of run().
                        recorder.events.onError(e);
                    } finally {
                        // Counts down again so a waiting thread is released even when setup failed
                        // before the first countdown; then clears the active source and releases
                        // whatever source and encoder were created, either of which may be null.
                        countDownLatch.countDown();
                        recorder.activeSource = null;
                        recorder.release(audioSource, encoder);
                    }
                }
                default -> {
                    HostRegistry registry = (HostRegistry) target;
                    Host host = (Host) payload;
                    // Removal and the empty check happen under one lock; when the last host
                    // leaves, the completer is completed once and cleared along with the owner.
                    synchronized (registry.lock) {
                        registry.hosts.remove(host);
                        if (registry.hosts.isEmpty()) {
                            Objects.requireNonNull(registry.completer);
                            registry.completer.set(null);
                            registry.completer = null;
                            registry.owner = null;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here lets the compiler treat the catch
            // block as ending the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
