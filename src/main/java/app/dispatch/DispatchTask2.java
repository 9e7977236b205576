/*
 * Runs one of several unrelated jobs, chosen in run by switching on kind: taking a picture,
 * sending WebViewClient events over Pigeon message channels, reporting errors to method results,
 * initializing a Firebase app, writing Crashlytics session metadata, forwarding camera capture
 * callbacks, or scheduling a transport event. The constructor only stores its five values. Nothing
 * checks them until run casts receiver and arg1 to arg3 to the types the chosen case expects, so a
 * mismatched type surfaces as a ClassCastException at run time. Anything thrown out of a case,
 * checked or not, leaves run through rethrow unchanged.
 */
package app.dispatch;

import A.ImageCapture;
import A.OutputFileOptions;

import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.razorpay.RazorpayInitializer$O$$$__o0Oo;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import channel.BasicMessageChannel;
import codec.Encoder;
import messaging.Codec;
import messaging.ResponseHandler;
import proxy.PigeonRegistrar;
import tasks.TaskSource;

/** Runnable whose work is selected by {@code kind}; the other fields are that work's receiver and arguments. */
public final class DispatchTask2 implements Runnable {

   /**
    * Values 0 to 14 each have their own case; every other value, negative ones included, falls to
    * the default case, which schedules a transport event.
    */
   public final int kind;

   /**
    * The object the chosen case acts on; its type depends on kind, for example ImageCapture for 0,
    * B7.WebViewClientProxy for 1 to 4 and z3.DefaultScheduler for the default case.
    */
   public final Object receiver;

   /**
    * arg1 to arg3 are the case's arguments in order; cases 5, 6, 7 and 10 pass arg3 on without a
    * cast, so there it may be any object.
    */
   public final Object arg1;

   public final Object arg2;

   public final Object arg3;

   /**
    * kind comes last in the parameter list although it is the first field; callers that pass the
    * receiver and arguments in another order only fail later, inside run.
    */
   public DispatchTask2(Object receiver, Object arg1, Object arg2, Object arg3, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void run() {
      // The outer catch covers every case, so even a checked exception thrown by a callee
      // propagates out of run, which declares none.
      try {
         switch (kind) {
            case 0:
               {
                  // takePicture gets the output options, the executor from arg2 and the listener
                  // from arg3; arg2 must be an ExecutorService, not just an Executor, or the cast
                  // fails.
                  OutputFileOptions target = (OutputFileOptions) arg1;
                  P5.OnImageSavedCallback listener = (P5.OnImageSavedCallback) arg3;
                  ((ImageCapture) receiver).takePicture(target, (ExecutorService) arg2, listener);
                  return;
               }
            case 1:
               {
                  B7.IgnoringCallback callback = new B7.IgnoringCallback(2);
                  B7.WebViewClientProxy client = (B7.WebViewClientProxy) receiver;
                  B7.WebViewClientApi api = client.api;
                  WebView view = (WebView) arg1;
                  Message dontResend = (Message) arg2;
                  Message resend = (Message) arg3;
                  PigeonRegistrar registrar = api.registrar;
                  // The call goes out on the channel only when the client is still registered.
                  // Otherwise ErrorReporter.report gets the missing-instance-error code and
                  // nothing is sent. Cases 2 to 4 follow the same rule.
                  if (!registrar.instanceManager.containsInstance(client)) {
                     ErrorReporter.report("missing-instance-error",
                           "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     Codec codec = registrar.getCodec();
                     // Encoder.encode receives the client first, then the view and the two
                     // messages in onFormResubmission's argument order; any reply goes to the
                     // ReplyCallback wrapping the ignoring callback.
                     new BasicMessageChannel(registrar.messenger,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec,
                           null, false).send(Encoder.encode(client, view, dontResend, resend), new ReplyCallback(3, callback));
                  }
                  return;
               }
            case 2:
               {
                  B7.IgnoringCallback callback = new B7.IgnoringCallback(2);
                  B7.WebViewClientProxy client = (B7.WebViewClientProxy) receiver;
                  B7.WebViewClientApi api = client.api;
                  WebView view = (WebView) arg1;
                  SslErrorHandler handler = (SslErrorHandler) arg2;
                  SslError error = (SslError) arg3;
                  PigeonRegistrar registrar = api.registrar;
                  if (!registrar.instanceManager.containsInstance(client)) {
                     ErrorReporter.report("missing-instance-error",
                           "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     Codec codec = registrar.getCodec();
                     // The handler precedes the SSL error in the encoded arguments, matching
                     // onReceivedSslError's order.
                     new BasicMessageChannel(registrar.messenger,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec,
                           null, false).send(Encoder.encode(client, view, handler, error), new ReplyCallback(4, callback));
                  }
                  return;
               }
            case 3:
               {
                  B7.IgnoringCallback callback = new B7.IgnoringCallback(2);
                  B7.WebViewClientProxy client = (B7.WebViewClientProxy) receiver;
                  B7.WebViewClientApi api = client.api;
                  WebView view = (WebView) arg1;
                  WebResourceRequest request = (WebResourceRequest) arg2;
                  WebResourceError error = (WebResourceError) arg3;
                  PigeonRegistrar registrar = api.registrar;
                  if (!registrar.instanceManager.containsInstance(client)) {
                     ErrorReporter.report("missing-instance-error",
                           "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     Codec codec = registrar.getCodec();
                     // Request then error are encoded after the view; the ReplyCallback number
                     // differs in each of cases 1 to 4, so copying one case into another means
                     // checking that number too.
                     new BasicMessageChannel(registrar.messenger,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                           codec, null, false).send(Encoder.encode(client, view, request, error), new ReplyCallback(0, callback));
                  }
                  return;
               }
            case 4:
               {
                  B7.IgnoringCallback callback = new B7.IgnoringCallback(2);
                  B7.WebViewClientProxy client = (B7.WebViewClientProxy) receiver;
                  B7.WebViewClientApi api = client.api;
                  WebView view = (WebView) arg1;
                  WebResourceRequest request = (WebResourceRequest) arg2;
                  WebResourceResponse response = (WebResourceResponse) arg3;
                  PigeonRegistrar registrar = api.registrar;
                  if (!registrar.instanceManager.containsInstance(client)) {
                     ErrorReporter.report("missing-instance-error",
                           "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     Codec codec = registrar.getCodec();
                     // Request then response follow the view in the encoded arguments.
                     new BasicMessageChannel(registrar.messenger,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec,
                           null, false).send(Encoder.encode(client, view, request, response), new ReplyCallback(23, callback));
                  }
                  return;
               }
            case 5:
               {
                  // arg1 is the error code, arg2 the message and arg3 the details object, passed
                  // on without a cast; case 10 repeats this exactly.
                  ResponseHandler result = ((H6.MethodResultWrapper) receiver).result;
                  String message = (String) arg2;
                  result.error((String) arg1, message, arg3);
                  return;
               }
            case 6:
               // The receiver and arguments are passed straight through; arg1 and arg2 must be
               // strings.
               AnyThreadResult.b((AnyThreadResult) receiver, (String) arg1, (String) arg2, arg3);
               return;
            case 7:
               AnyThreadSink.a((AnyThreadSink) receiver, (String) arg1, (String) arg2, arg3);
               return;
            case 8:
               {
                  // receiver must be a Context, arg1 the Application and arg3 a Handler; arg2 is
                  // the instance passed as the third argument.
                  RazorpayInitializer$O$$$__o0Oo initializer = (RazorpayInitializer$O$$$__o0Oo) arg2;
                  RazorpayInitializer$O$$$__o0Oo.a((Context) receiver, (Application) arg1, initializer, (Handler) arg3);
                  return;
               }
            case 9:
               {
                  // arg1 holds the options, arg2 the app name and arg3 the completion source that
                  // gets either the result or the failure.
                  m7.PigeonFirebaseOptions options = (m7.PigeonFirebaseOptions) arg1;
                  TaskSource completion = (TaskSource) arg3;
                  m7.FirebaseCorePlugin plugin = (m7.FirebaseCorePlugin) receiver;
                  f5.FirebaseOptions firebaseOptions;
                  String authDomain;
                  Exception failure;
                  // The api key and application id are checked first. A failure here or while
                  // building the options completes with that failure and returns before anything
                  // is stored in m7.FirebaseCorePlugin.authDomains.
                  try {
                     String apiKey = options.apiKey;
                     n4.Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
                     String appId = options.appId;
                     n4.Preconditions.checkNotEmpty(appId, "ApplicationId must be set.");
                     String databaseUrl = options.databaseUrl;
                     String senderId = options.messagingSenderId;
                     String projectId = options.projectId;
                     String storageBucket = options.storageBucket;
                     String trackingId = options.trackingId;
                     // The constructor takes its arguments in a different order from the reads
                     // above: appId, apiKey, databaseUrl, trackingId, messagingSenderId,
                     // storageBucket, projectId.
                     firebaseOptions = new f5.FirebaseOptions(appId, apiKey, databaseUrl, trackingId, senderId, storageBucket, projectId);
                     try {
                        // Looper.prepare throws when the thread already has a looper; that error
                        // is swallowed so the task still proceeds on such a thread.
                        Looper.prepare();
                     } catch (Exception ignored) {}
                     authDomain = options.authDomain;
                  } catch (Exception e) {
                     failure = e;
                     completion.setException(failure);
                     return;
                  }
                  String appName = (String) arg2;
                  try {
                     // The auth domain is stored before initializeApp, so it stays in authDomains
                     // even if the initialization below fails.
                     if (authDomain != null) {
                        m7.FirebaseCorePlugin.authDomains.put(appName, authDomain);
                     }
                     f5.FirebaseApp app = f5.FirebaseApp.initializeApp(plugin.context, firebaseOptions, appName);
                     // appTask goes to B7.AppReplyTask on the cached thread pool, and this thread
                     // then waits on appTask.task through await, so it blocks for as long as that
                     // task stays incomplete.
                     TaskSource appTask = new TaskSource();
                     FlutterFirebasePlugin.cachedThreadPool.execute(new B7.AppReplyTask(plugin, app, appTask, 21));
                     // completion.setResult is reached only if await returns normally. Any
                     // exception in this block goes to completion.setException instead.
                     completion.setResult((m7.PigeonInitializeResponse) appTask.task.await());
                     return;
                  } catch (Exception e) {
                     failure = e;
                  }
                  // Reached only from the catch above, so failure always holds the caught
                  // exception.
                  completion.setException(failure);
                  return;
               }
            case 10:
               {
                  ResponseHandler result = ((H6.MethodResultWrapper) receiver).result;
                  String message = (String) arg2;
                  result.error((String) arg1, message, arg3);
                  return;
               }
            case 11:
               {
                  // receiver is the user metadata, arg1 the session id, arg2 the custom keys and
                  // arg3 the rollouts list; each part is written separately.
                  u5.UserMetadata metadata = (u5.UserMetadata) receiver;
                  String userId = metadata.userId.getReference();
                  String sessionId = (String) arg1;
                  q5.MetaDataStore store = metadata.metaDataStore;
                  // The user id is written only when the reference is non-null; empty keys or an
                  // empty rollouts list likewise write nothing.
                  if (userId != null) {
                     store.writeUserId(sessionId, metadata.userId.getReference());
                  }
                  Map keys = (Map) arg2;
                  if (!keys.isEmpty()) {
                     store.writeKeyData(sessionId, keys, false);
                  }
                  List rollouts = (List) arg3;
                  if (!rollouts.isEmpty()) {
                     // The rollouts state lives in the session's file named rollouts-state, taken
                     // from the store's file store.
                     File file = store.fileStore.getSessionFile(sessionId, "rollouts-state");
                     if (rollouts.isEmpty()) {
                        q5.MetaDataStore.logAndDelete(file, "Rollout state is empty for session: " + sessionId);
                     } else {
                        // writer starts as null so the finally block can pass it to o5.CommonUtils.closeOrLog even
                        // when the stream was never opened. On any serialization or write failure,
                        // a warning is logged and the file is passed to q5.MetaDataStore.delete.
                        BufferedWriter writer = null;
                        try {
                           // Serialization runs before the file is opened, so if it throws the
                           // file is never opened, yet the catch still deletes it.
                           String serialized = q5.MetaDataStore.rolloutsStateToJson(rollouts);
                           writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), q5.MetaDataStore.UTF_8));
                           writer.write(serialized);
                           // flush pushes the buffered text to the file before the finally block
                           // closes the writer.
                           writer.flush();
                        } catch (Exception e) {
                           Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                           q5.MetaDataStore.delete(file);
                        } finally {
                           o5.CommonUtils.closeOrLog(writer, "Failed to close rollouts state file.");
                        }
                     }
                  }
                  return;
               }
            // Cases 12 to 14 forward to the receiver's CaptureCallback, on
            // whatever thread runs this task.
            case 12:
               ((t.CaptureCallbackAdapter) receiver).callback.onCaptureCompleted((CameraCaptureSession) arg1, (CaptureRequest) arg2, (TotalCaptureResult) arg3);
               return;
            case 13:
               ((t.CaptureCallbackAdapter) receiver).callback.onCaptureProgressed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureResult) arg3);
               return;
            case 14:
               ((t.CaptureCallbackAdapter) receiver).callback.onCaptureFailed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureFailure) arg3);
               return;
            default:
               {
                  // receiver is the scheduler, arg1 the transport context, arg2 the callback and
                  // arg3 the event; the backend is looked up by the context's backend name.
                  u3.TransportContext transportContext = (u3.TransportContext) arg1;
                  String backendName = transportContext.backendName;
                  r3.ScheduleCallback callback = (r3.ScheduleCallback) arg2;
                  u3.TransportEvent event = (u3.TransportEvent) arg3;
                  z3.DefaultScheduler scheduler = (z3.DefaultScheduler) receiver;
                  Logger logger = z3.DefaultScheduler.LOGGER;
                  try {
                     v3.TransportBackend backend = scheduler.backends.get(backendName);
                     // An unknown backend name gives the callback an IllegalArgumentException and
                     // persists nothing.
                     if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                     } else {
                        // The backend is cast to s3.DeviceInfoBackend and the guard to
                        // B3.LockingGuard; any other type throws ClassCastException, which the
                        // catch turns into a callback error.
                        u3.TransportEvent decorated = ((s3.DeviceInfoBackend) backend).decorate(event);
                        C3.SynchronizationGuard guard = scheduler.guard;
                        // The persist task runs inside the guard's critical section, and
                        // onSchedule(null) reports success only once that section returns.
                        B3.PersistEventTask persistTask = new B3.PersistEventTask(scheduler, transportContext, decorated);
                        ((B3.LockingGuard) guard).runCriticalSection(persistTask);
                        callback.onSchedule(null);
                     }
                  } catch (Exception e) {
                     // An exception from the lookup, the decoration or the critical section is logged and passed to
                     // the callback, so run does not throw for it.
                     logger.warning("Error scheduling event " + e.getMessage());
                     callback.onSchedule(e);
                  }
                  return;
               }
         }
      } catch (Throwable thrown) {
         // rethrow never returns; the throw only satisfies the compiler, and the original
         // throwable leaves run with its own stack trace.
         throw rethrow(thrown);
      }
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased to Throwable, so this cast does nothing at run time; the compiler infers an
      // unchecked T at the call site, which lets a checked throwable escape run.
      throw (T) thrown;
   }
}
