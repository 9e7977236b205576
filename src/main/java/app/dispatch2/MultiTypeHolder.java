/*
 * Holds an int kind and an Object payload, and lets one class serve many unrelated callback
 * interfaces: camera dynamic ranges, binder calls, request header building, audio sink errors,
 * list layout measurements, DASH manifest loads, channel replies, billing results, settings
 * parsing, XML config defaults and model download checks. Each constructor sets kind and payload.
 * Each method casts payload to the type it expects, so a caller must only invoke the methods that
 * match how the holder was built, or the cast throws ClassCastException. kind picks a branch only
 * in accept and toString. Headers use two payload shapes: a multimap filled by addHeader (kind 16)
 * and a flat String array of name/value pairs (kind 12).
 */
package app.dispatch2;

import core.CancellationError;
import core.MultimapHolder;
import core.ReplyValue;
import core.SurfaceEntry;

import bridge.ChannelReply;

import quirks.QuirkSet;

import common.BillingConverters;
import common.Checks;
import common.ConfigDefaults;
import common.ModelDownloadResult;
import common.PigeonChannel;

import parsing.ParsingException;

import collect.CompactMap;
import collect.EntryChecks;
import collect.ListValueBuilder;
import collect.ValueBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

import util.MediaLog;
import util.MediaUtil;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Q2_2;
import com.google.android.gms.internal.play_billing.n0_2;

import datasource.CleartextDeniedException;
import datasource.CountingSource;
import datasource.DataRequest;
import datasource.SourceException;

import audio.AudioCodecRenderer;
import audio.PendingEvent;

import events.AudioEventDispatcher;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import replies.ErrorState;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import layout.BoundsCallback;
import layout.ItemLayoutParams;
import layout.ListLayoutManager;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import loading.LoadCallback;
import loading.LoadRunner;
import loading.LoadTask;
import loading.ParsedLoad;
import loading.UnexpectedLoadError;

import activity.ActivityOutcome;
import activity.ResultCallback;

import futures.FutureListener;

import listeners.Listener;

import remote.RemoteInvocation;

import camera.CharacteristicsCompat;

import checks.StateChecks;

import ranges.DefaultRanges;
import ranges.ProfilesWrapper;

import rtsp.HeaderNames;
import rtsp.TypedCallback;

import client.RequestData;

import reporting.ReportingClient;
import reporting.ReportingService;

import parcels.ParcelHelper;

import api.ApiClient;
import api.ApiOwner;
import api.ApiRequest;
import api.ApiService;
import api.ResultForwarder;

import dash.DashSource;
import dash.IsoTimestampParser;

import source.LoadInfo;

import manifest.MediaManifest;

import descriptors.SchemeDescriptor;

import errors.StaleManifestException;

import plugin.CallbackApi;
import plugin.MultiHandler;

import billing.BillingCodec;
import billing.BillingResponse;
import billing.PurchasesUpdate;

import handlers.MultiCallback;

import models.BillingOutcome;
import models.HeaderListBuilder;

import settings.AppSettings;
import settings.SettingsTransform;

import transforms.KindedTransform;

import ml.ModelException;

public class MultiTypeHolder implements
        FutureListener,
        io.flutter.view.p_2,
        Listener,
        LoadCallback,
        RemoteInvocation,
        ResultCallback,
        TaskContinuation,
        BoundsCallback {
    /**
     * Cast by every method to the type that method needs. It is final, so the target never changes
     * after construction, while kind stays mutable.
     */
    public final Object payload;
    public int kind;

    public MultiTypeHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Gives a kind 20 holder that wraps the profiles only on API 33 or higher, and only when the
     * characteristic is present. Every other case returns the shared DefaultRanges.DEFAULT holder,
     * so the result is never null.
     */
    public static MultiTypeHolder fromCameraCharacteristics(CharacteristicsCompat cameraCharacteristics) {
        MultiTypeHolder dynamicRanges = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles dynamicRangeProfiles = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                StateChecks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                dynamicRanges = new MultiTypeHolder(20, new ProfilesWrapper(dynamicRangeProfiles));
            }
        }
        if (dynamicRanges == null) {
            return DefaultRanges.DEFAULT;
        } else {
            return dynamicRanges;
        }
    }

    @Override
    public void onSurfaceAvailable() {
    }

    /**
     * Releases the surface entry before completing its completer with null, so anything waiting on
     * the completer resumes only after release has returned.
     */
    @Override
    public void onSurfaceCleanup() {
        ((SurfaceEntry) payload).release();
        ((SurfaceEntry) payload).completer.set(null);
    }

    /**
     * kind 15 sends the payload request one-way and resolves the task with null as soon as the
     * send returns. Every other kind sends the request with a ResultForwarder binder, and the task
     * is completed later through that forwarder.
     */
    @Override
    public void accept(Object o, Object o2) {
        try {
            switch (kind) {
                case 15: {
                    ReportingClient client = (ReportingClient) o;
                    TaskSource taskCompletionSource = (TaskSource) o2;
                    ReportingService service = (ReportingService) client.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    RequestData requestData = (RequestData) payload;
                    // A leading int flag tells the receiver whether a request body follows: 0 for
                    // a null payload, and 1 followed by the request's own parcel data.
                    if (requestData == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        requestData.writeToParcel(parcel, 0);
                    }
                    // One-way call: no reply parcel is read back.
                    try {
                        service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // Recycling in finally hands the parcel back even when transact throws.
                        parcel.recycle();
                    }
                    // Resolved right after the send, without waiting on the remote side, since the
                    // one-way call has no reply.
                    taskCompletionSource.setResult(null);
                    return;
                }
                default: {
                    ApiClient client = (ApiClient) o;
                    TaskSource taskCompletionSource = (TaskSource) o2;
                    ResultForwarder forwarder = new ResultForwarder(taskCompletionSource);
                    ApiService service = client.getService();
                    ApiRequest request = (ApiRequest) payload;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    // The forwarder is written as a strong binder so the remote side can call back
                    // into it with the result for taskCompletionSource.
                    ParcelHelper.writeStrongInterface(parcel, forwarder);
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(null);
                    service.transactOneway(parcel, 2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from the binder work, checked or not, leaves accept unchanged even
            // though accept declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the builder's entries into a flat array laid out as name, value, name, value, and so
     * on. All the index-based header readers below rely on that pairing.
     */
    public MultiTypeHolder(HeaderListBuilder httpHeadersBuilder) {
        kind = 12;
        ArrayList<String> headers = httpHeadersBuilder.entries;
        payload = headers.toArray(new String[headers.size()]);
    }

    public MultiTypeHolder() {
        kind = 16;
        payload = new MultimapHolder(28);
    }

    /**
     * The Session header is added only when sessionId is not null.
     */
    public MultiTypeHolder(int cSeq, String userAgent, String sessionId) {
        // this() has to run first so that kind is 16 and the multimap exists before any addHeader
        // call. Headers are added in a fixed order: User-Agent, CSeq, then Session.
        this();

        addHeader("User-Agent", userAgent);

        // cSeq is written as its decimal string, so 3 becomes "3".
        addHeader("CSeq", String.valueOf(cSeq));

        if (sessionId != null) {
            addHeader("Session", sessionId);
        }

    }

    /**
     * Trims both parts and canonicalizes the name, so names that canonicalize to the same key are
     * grouped together. checkEntry runs before anything is stored. The map is created lazily. A
     * new key gets a list builder sized for 4 values, and a repeated key appends, so values keep
     * the order in which they were added. A null key or value throws NullPointerException at trim.
     */
    public void addHeader(String key, String val) {
        key = HeaderNames.canonicalize(key.trim());
        val = val.trim();
        MultimapHolder holder = (MultimapHolder) payload;
        EntryChecks.checkEntry(key, val);
        CompactMap map = (CompactMap) holder.map;
        if (map == null) {
            map = CompactMap.create();
            holder.map = map;
        }
        ValueBuilder values = (ValueBuilder) map.get(key);
        if (values == null) {
            // Guards the expected size handed to ListValueBuilder on the next line.
            EntryChecks.checkNonNegative(4, "expectedSize");
            values = new ListValueBuilder(4);
            CompactMap currentMap = (CompactMap) holder.map;
            if (currentMap == null) {
                currentMap = CompactMap.create();
                holder.map = currentMap;
            }
            currentMap.put(key, values);
        }
        values.add(val);
    }

    /**
     * Integer division by two gives the pair count, so a 6-element array reports 3 headers.
     */
    public int getHeaderCount() {
        return ((String[]) payload).length / 2;
    }

    public String getHeaderName(int index) {
        // Pair i keeps its name at 2i and its value at 2i+1. For example, index 1 reads elements 2
        // and 3.
        return ((String[]) payload)[index * 2];
    }

    public String getHeaderValueAt(int index) {
        return ((String[]) payload)[index * 2 + 1];
    }

    /**
     * True only for the digits 0 to 9 and for # and *. For example, '5' is true and '+' is false.
     * It takes an int, so any code point can be passed.
     */
    public static boolean isDialableChar(int ch) {
        return ('0' <= ch && ch <= '9') || ch == '#' || ch == '*';
    }

    public void addHeaders(List<String> values) {
        for (int i = 0; i < values.size(); i++) {
            String header = values.get(i);
            // Splits at the first colon, which may be followed by one whitespace character. The
            // limit of 2 keeps later colons in the value, so "Range: npt=0:10" gives "Range" and
            // "npt=0:10". A line with no colon gives one part and is skipped silently.
            String[] parts = header.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    /**
     * Copies the array elements into a fresh builder, so later changes to the builder's list do
     * not touch this holder's array.
     */
    public HeaderListBuilder toHeaderBuilder() {
        HeaderListBuilder builder = new HeaderListBuilder();
        Collections.addAll(builder.entries, (String[]) payload);
        return builder;
    }

    /**
     * The error is always logged. It is forwarded to listeners only when the dispatcher has a
     * handler, by posting a PendingEvent onto that handler's thread.
     */
    public void onAudioSinkError(Exception error) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioEventDispatcher dispatcher = ((AudioCodecRenderer) payload).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new PendingEvent(dispatcher, error, 8));
        }
    }

    @Override
    public int getAvailableBytes() {
        ListLayoutManager layoutManager = (ListLayoutManager) payload;
        // Returns the layout manager's height less its bottom padding.
        return layoutManager.height - layoutManager.bottomPadding();
    }

    /**
     * Builds LoadInfo from what the counting source last saw: URI, headers and bytes read. It then
     * decides between a retry delay and no retry, reports the error, and returns the chosen action
     * to the caller.
     */
    @Override
    public Q2_2 onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ParsedLoad load = (ParsedLoad) loadable;
        DashSource owner = (DashSource) payload;
        CountingSource source = load.source;
        Uri uri = source.lastUri;
        Map headers = source.lastHeaders;
        long bytesRead = source.bytesRead;
        DataRequest request = load.request;
        LoadInfo loadInfo = new LoadInfo(request, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesRead);
        // Walk the cause chain: errors that a retry cannot fix end the load.
        Throwable cause = error;
        long retryDelayMs;
        while (true) {
            if (cause == null) {
                // The delay grows by 1000 ms for each failure after the first and stops at 5000
                // ms. For example, errorCount 1 gives 0, errorCount 3 gives 2000, and errorCount 7
                // is capped at 5000.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            if (cause instanceof ParsingException || cause instanceof FileNotFoundException || cause instanceof CleartextDeniedException || cause instanceof UnexpectedLoadError
                    || cause instanceof SourceException && ((SourceException) cause).reason == 2008) {
                // This sentinel exists only to mark the no-retry decision for the check below.
                retryDelayMs = -9223372036854775807L;
                break;
            }
            cause = cause.getCause();
        }
        Q2_2 errorAction;
        if (retryDelayMs == -9223372036854775807L) {
            errorAction = LoadRunner.NO_RETRY;
        } else {
            errorAction = new Q2_2(0, retryDelayMs, false);
        }
        // The flag passed as wasCanceled is the negation of errorAction.a().
        boolean wasCanceled = !errorAction.a();
        owner.eventDispatcher.loadError(loadInfo, load.type, error, wasCanceled);
        return errorAction;
    }

    @Override
    public int getDecoratedTop(View child) {
        // Extends the view's top by its decoration inset and top margin. For example, top 100 with
        // inset 8 and margin 4 gives 88.
        ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
        return child.getTop() - params.decorInsets.top - params.topMargin;
    }

    @Override
    public int getDecoratedBottom(View child) {
        // The mirror of getDecoratedTop: the bottom plus the decoration inset and bottom margin.
        ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
        return child.getBottom() + params.decorInsets.bottom + params.bottomMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayoutManager) payload).childAt(index);
    }

    @Override
    public int getChildCount() {
        return ((ListLayoutManager) payload).topPadding();
    }

    /**
     * Reports the completed load first. It then checks a dynamic manifest for being out of sync or
     * stale, and either schedules a refresh or records a fatal error. Otherwise it installs the
     * new manifest, updates the manifest URI, and either resolves the clock offset or goes
     * straight to processManifest.
     */
    @Override
    public void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsedLoad load = (ParsedLoad) loadable;
        DashSource owner = (DashSource) payload;
        DataRequest request = load.request;
        CountingSource source = load.source;
        Uri uri = source.lastUri;
        Map headers = source.lastHeaders;
        long bytesRead = source.bytesRead;
        LoadInfo loadInfo = new LoadInfo(request, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesRead);
        owner.eventDispatcher.loadCompleted(loadInfo, load.type);
        MediaManifest newManifest = (MediaManifest) load.result;
        MediaManifest oldManifest = owner.manifest;
        int periodCount;
        // With no earlier manifest, nothing can have been dropped from the front.
        if (oldManifest == null) {
            periodCount = 0;
        } else {
            periodCount = oldManifest.periods.size();
        }
        long firstStartMs = newManifest.getPeriod(0).startMs;
        int i = 0;
        // Counts the old leading periods that start before the new manifest's first period,
        // meaning periods the new manifest no longer contains. For example, old starts of 0, 10
        // and 20 with a new first start of 20 give i = 2.
        while (i < periodCount && owner.manifest.getPeriod(i).startMs < firstStartMs) {
            i++;
        }
        if (newManifest.dynamic) {
            boolean manifestUsable = false;
            // The old manifest still has more periods left than the new one holds. For example, 3
            // old periods with i = 1 against 1 new period gives 2 > 1.
            if (periodCount - i > newManifest.periods.size()) {
                MediaLog.warn("DashMediaSource", "Loaded out of sync manifest");
            } else if (owner.expiredPublishTimeUs != -9223372036854775807L && newManifest.publishTimeMs * 1000L <= owner.expiredPublishTimeUs) {
                MediaLog.warn("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + owner.expiredPublishTimeUs);
            } else {
                owner.staleReloadAttempts = 0;
                manifestUsable = true;
            }
            if (!manifestUsable) {
                // The count before the increment is compared with the minimum retry count, and the
                // delay uses the count after it. The first unusable load waits 0 ms, the second
                // waits 1000 ms, and later waits are capped at 5000 ms. Once retries run out, the
                // old manifest stays in place and fatalError is set.
                int attempt = owner.staleReloadAttempts;
                owner.staleReloadAttempts = attempt + 1;
                if (attempt < owner.loadErrorPolicy.minRetryCount(load.type)) {
                    long delayMs = Math.min((owner.staleReloadAttempts - 1) * 1000, 5000);
                    owner.handler.postDelayed(owner.refreshRunnable, delayMs);
                    return;
                }
                owner.fatalError = new StaleManifestException();
                return;
            }
        }
        owner.manifest = newManifest;
        // A static manifest clears the pending flag. A dynamic one leaves it as it was.
        owner.manifestLoadPending &= newManifest.dynamic;
        // The start time is derived as end minus duration. For example, end 5000 with duration 300
        // gives 4700.
        owner.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs;
        owner.manifestLoadEndMs = elapsedRealtimeMs;
        // Adding the count of dropped leading periods keeps period ids continuous across manifest
        // updates.
        owner.firstPeriodId += i;
        // The URI changes only when this load was for the current manifest URI. It moves to the
        // manifest's Location if one is present, otherwise to the source's last URI, and the lock
        // keeps that read-and-replace together.
        synchronized (owner.manifestUriLock) {
            if (load.request.uri.equals(owner.manifestUri)) {
                Uri location = owner.manifest.location;
                owner.manifestUri = location == null ? Checks.checkNotNull(load.source.lastUri) : location;
            }
        }
        // The clock offset is resolved once, only for dynamic manifests, while it still holds the
        // sentinel. Each branch below returns, and only the direct schemes call processManifest
        // right away.
        if (owner.manifest.dynamic && owner.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            SchemeDescriptor utcTiming = owner.manifest.utcTiming;
            if (utcTiming != null) {
                String schemeIdUri = utcTiming.schemeIdUri;
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        // The offset is the server time minus the time this load ended. For
                        // example, a server time of 1,000,600 ms with a load end of 1,000,000 ms
                        // gives 600.
                        owner.elapsedRealtimeOffsetMs = MediaUtil.parseXsDateTime(utcTiming.value) - owner.manifestLoadEndMs;
                        owner.processManifest(true);
                        return;
                    } catch (ParsingException error) {
                        owner.onUtcResolutionError(error);
                        return;
                    }
                }
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")) {
                    owner.resolveUtcTiming(utcTiming, new IsoTimestampParser());
                    return;
                }
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    owner.resolveUtcTiming(utcTiming, new MultiHandler(1));
                    return;
                }
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")) {
                    owner.loadNtpTime();
                    return;
                } else {
                    owner.onUtcResolutionError(new IOException("Unsupported UTC timing scheme"));
                    return;
                }
            }
            // A dynamic manifest with no UTC timing element falls back to NTP.
            owner.loadNtpTime();
            return;
        }
        // Reached for static manifests, or when the clock offset is already known.
        owner.processManifest(true);
    }

    /**
     * When retryCount is 0, LoadInfo holds only the request. Otherwise it also holds the source's
     * last URI, headers and byte count.
     */
    @Override
    public void onLoadStarted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        ParsedLoad load = (ParsedLoad) loadable;
        DashSource owner = (DashSource) payload;
        LoadInfo loadInfo;
        if (retryCount == 0) {
            DataRequest request = load.request;
            loadInfo = new LoadInfo(request, elapsedRealtimeMs);
        } else {
            CountingSource source = load.source;
            Uri uri = source.lastUri;
            Map headers = source.lastHeaders;
            long bytesRead = source.bytesRead;
            DataRequest request = load.request;

            loadInfo = new LoadInfo(request, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesRead);
        }
        // Only loadInfo, load.type and retryCount vary. The remaining arguments are the same
        // constants for every manifest load.
        owner.eventDispatcher.loadStarted(loadInfo, load.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    @Override
    public String toString() {
        switch (kind) {
            // Prints one "name: value" line per pair. For example, ["CSeq","3"] gives "CSeq: 3\n".
            // Every other kind uses Object's default string.
            case 12: {
                StringBuilder sb = new StringBuilder();
                int headerCount = getHeaderCount();
                for (int i = 0; i < headerCount; i++) {
                    sb.append(getHeaderName(i) + ": " + getHeaderValueAt(i) + "\n");
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // A cancellation is reported through sendResult with a null value rather than as an error.
        // Any other throwable goes through sendError.
        if (error instanceof CancellationError) {
            ErrorState.sendResult(null, (ChannelReply) payload);
        } else {
            ErrorState.sendError((ChannelReply) payload, error);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Throws ClassCastException if the value is not a ReplyValue.
        ErrorState.sendResult((ReplyValue) value, (ChannelReply) payload);
    }

    @Override
    public void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        ParsedLoad load = (ParsedLoad) loadable;
        ((DashSource) payload).onLoadCanceled(load, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Converts the billing result and purchase list into channel message types. A null converted
     * list is rejected before anything is sent. The update is then sent as the only element of the
     * argument list on the named channel, using the payload's messenger, and the reply goes to a
     * TypedCallback that wraps MultiCallback(7).
     */
    public void onPurchasesUpdated(BillingOutcome billingResult, List list) {
        BillingResponse response = BillingConverters.toResponse(billingResult);
        List purchases = BillingConverters.toPurchaseList(list);
        PurchasesUpdate update = new PurchasesUpdate();
        update.billingResult = response;
        if (purchases == null) {
            throw new IllegalStateException("Nonnull field \"purchases\" is null.");
        }
        update.purchases = purchases;
        MultiCallback callback = new MultiCallback(7);
        CallbackApi callbackApi = (CallbackApi) payload;
        BillingCodec codec = BillingCodec.INSTANCE;
        new PigeonChannel(callbackApi.messenger,
                "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated",
                codec,
                null,
                false
        ).send(new ArrayList<>(Collections.singletonList(update)), new TypedCallback(12, callback));
    }

    /**
     * Passes the dialog's response code and extras to the activity's ResultReceiver, if one is
     * set, logs any non-OK outcome, and always finishes the activity, even when there is no
     * receiver.
     */
    @Override
    public void onResult(Object result) {
        ActivityOutcome activityResult = (ActivityOutcome) result;

        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) payload;

        Intent data = activityResult.data;
        int responseCodeFromIntent =
                n0_2.d(data, "ProxyBillingActivityV2").responseCode;

        ResultReceiver resultReceiver = proxyBillingActivityV2.U;

        if (resultReceiver != null) {
            // A null result intent sends null extras, but the response code is still sent.
            resultReceiver.send(responseCodeFromIntent, data == null ? null : data.getExtras());
        }

        int resultCode = activityResult.resultCode;
        // Anything but RESULT_OK, or a nonzero response code, is logged.
        if (resultCode != Activity.RESULT_OK || responseCodeFromIntent != 0) {
            n0_2.g("ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode "
                            + resultCode
                            + " and billing's responseCode: "
                            + responseCodeFromIntent
            );
        }

        proxyBillingActivityV2.finish();
    }

    /**
     * Scans the pairs from the last one backward, comparing names without regard to case, so the
     * latest duplicate wins. For example, ["A","1","a","2"] with key "A" gives "2". Returns null
     * when no name matches.
     */
    public String findHeaderValue(String key) {
        String[] headers = (String[]) payload;
        for (int i = headers.length - 2; i >= 0; i -= 2) {
            if (key.equalsIgnoreCase(headers[i])) {
                return headers[i + 1];
            }
        }
        return null;
    }

    /**
     * getInt throws JSONException when settings_version is missing or not an int. Version 3
     * selects KindedTransform(8). Any other version logs an error and falls back to
     * MultiCallback(8). Either transform parses with the payload cast to MultiHandler.
     */
    public AppSettings parseSettings(JSONObject json) throws JSONException {
        SettingsTransform transform;
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new MultiCallback(8);
        } else {
            transform = new KindedTransform(8);
        }
        return transform.parse((MultiHandler) payload, json);
    }

    /**
     * Reads the bundled XML entries into a local map first, then merges them into the shared
     * defaults in one putAll under that map's monitor. If parsing fails partway, the entries read
     * so far are still merged. A later duplicate key overwrites an earlier one.
     */
    public MultiTypeHolder(ConfigDefaults configDefaults) {
        this.kind = 0;
        this.payload = configDefaults;
        TreeMap defaults = configDefaults.defaults;
        Context context = configDefaults.context;
        HashMap<String, String> defaultsXml = new HashMap<>();
        // Reads the key/value entries of the bundled defaults XML.
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("DefaultsXmlParser",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(2131820550);
                int eventType = parser.getEventType();
                String currentTag = null;
                String entryKey = null;
                String entryValue = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // Text is attributed to the innermost open tag. Each end tag clears
                    // currentTag, so text after a closing tag is ignored.
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry that is missing its key or its value is skipped with a
                            // warning. Both fields are reset so the next entry starts empty.
                            if (entryKey != null && entryValue != null) {
                                defaultsXml.put(entryKey, entryValue);
                            } else {
                                Log.w("DefaultsXmlParser",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                entryKey = parser.getText();
                                break;
                            case "value":
                                entryValue = parser.getText();
                                break;
                            // Text under any tag other than key or value is logged and ignored.
                            default:
                                Log.w("DefaultsXmlParser",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException exception) {
            Log.e("DefaultsXmlParser", "Encountered an error while parsing the defaults XML file.", exception);
        }
        synchronized (defaults) {
            configDefaults.defaults.putAll(defaultsXml);
        }
    }

    public MultiTypeHolder(QuirkSet quirks) {
        kind = 23;
        // Stores the quirk looked up from the set, cast to its concrete type.
        payload = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    public MultiTypeHolder(ApiOwner owner, ApiRequest request) {
        // Only the request is kept as payload.
        kind = 17;
        payload = request;
    }

    /**
     * Clears the loader's pending task, widens the retry delay on failure, and throws
     * ModelException 13 unless the download succeeded and the model files exist. Success resets
     * the delay to 0 and returns null.
     */
    @Override
    public Object then(PendingTask task) throws ModelException {
        ModelLoader loader = (ModelLoader) payload;
        loader.pendingTask = null;
        Exception exception = task.getException();
        Backoff backoff = loader.backoff;
        if (exception != null) {
            // Doubles the retry delay up to a cap and adds random jitter.
            double max = Math.max(backoff.delaySeconds, 0.5d);
            double doubled = max + max;
            backoff.delaySeconds = doubled;
            if (doubled > 60.0d) {
                backoff.delaySeconds = 60.0d;
                doubled = 60.0d;
            }
            backoff.delaySeconds = (Math.random() * backoff.delaySeconds) + doubled;
        }
        // A finished task whose result is not downloaded also throws, but the delay is left
        // unchanged.
        if (exception != null || !((ModelDownloadResult) task.getResult()).isDownloaded()) {
            throw new ModelException(13, "Model not downloaded.", exception);
        }
        backoff.delaySeconds = 0.0d;
        if (!loader.modelFiles.exists()) {
            ModelLoader.LOGGER.log("TranslateModelLoader", "No existing model file");
            throw new ModelException("No existing model file", 13);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through unchanged. This
        // line always throws, so callers write throw before the call only to satisfy the compiler.
        throw (T) thrown;
    }
}
