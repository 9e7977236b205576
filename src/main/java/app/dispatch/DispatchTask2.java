package app.dispatch;

import A.H_2;
import A.i0_2;
import A.m0_2;
import A.x_2;

import J4.M5;

import K4.c8_2;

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
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

/** Runnable whose work is selected by {@code kind}; the other fields are that work's receiver and arguments. */
public final class DispatchTask2 implements Runnable {

   public final int kind;

   public final Object receiver;

   public final Object arg1;

   public final Object arg2;

   public final Object arg3;

   /**
    * The argument order is receiver, arg1, arg2, arg3, then kind. Each case casts these to its own
    * types, so a kind paired with the wrong arguments fails with ClassCastException when run, not
    * when constructed.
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
      // Every throwable, checked ones included, leaves run unchanged through rethrow and is never
      // wrapped.
      try {
         switch (kind) {
            case 0:
               {
                  H_2 target = (H_2) arg1;
                  P5.x_2 listener = (P5.x_2) arg3;
                  ((m0_2) receiver).J(target, (ExecutorService) arg2, listener);
                  return;
               }
            case 1:
               {
                  B7.r_2 callback = new B7.r_2(2);
                  B7.h0_2 client = (B7.h0_2) receiver;
                  B7.w_2 api = client.a;
                  WebView view = (WebView) arg1;
                  Message dontResend = (Message) arg2;
                  Message resend = (Message) arg3;
                  M3.o_2 registrar = api.a;
                  // The call goes out on the channel only when the client is still registered.
                  // Otherwise x_2.u gets the missing-instance-error code and nothing is sent.
                  // Cases 2 to 4 follow the same rule.
                  if (!((B7.d_2) registrar.B).d(client)) {
                     x_2.u("missing-instance-error",
                           "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     g7.n_2 codec = registrar.m();
                     // The channel name must match the Dart side exactly, or the message has no
                     // receiver.
                     new c8_2((g7.f_2) registrar.A_3,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec,
                           null, false).E(G7.m_2.d(client, view, dontResend, resend), new B7.P_2(3, callback));
                  }
                  return;
               }
            case 2:
               {
                  B7.r_2 callback = new B7.r_2(2);
                  B7.h0_2 client = (B7.h0_2) receiver;
                  B7.w_2 api = client.a;
                  WebView view = (WebView) arg1;
                  SslErrorHandler handler = (SslErrorHandler) arg2;
                  SslError error = (SslError) arg3;
                  M3.o_2 registrar = api.a;
                  if (!((B7.d_2) registrar.B).d(client)) {
                     x_2.u("missing-instance-error",
                           "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     g7.n_2 codec = registrar.m();
                     new c8_2((g7.f_2) registrar.A_3,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec,
                           null, false).E(G7.m_2.d(client, view, handler, error), new B7.P_2(4, callback));
                  }
                  return;
               }
            case 3:
               {
                  B7.r_2 callback = new B7.r_2(2);
                  B7.h0_2 client = (B7.h0_2) receiver;
                  B7.w_2 api = client.a;
                  WebView view = (WebView) arg1;
                  WebResourceRequest request = (WebResourceRequest) arg2;
                  WebResourceError error = (WebResourceError) arg3;
                  M3.o_2 registrar = api.a;
                  if (!((B7.d_2) registrar.B).d(client)) {
                     x_2.u("missing-instance-error",
                           "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     g7.n_2 codec = registrar.m();
                     new c8_2((g7.f_2) registrar.A_3,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                           codec, null, false).E(G7.m_2.d(client, view, request, error), new B7.P_2(0, callback));
                  }
                  return;
               }
            case 4:
               {
                  B7.r_2 callback = new B7.r_2(2);
                  B7.h0_2 client = (B7.h0_2) receiver;
                  B7.w_2 api = client.a;
                  WebView view = (WebView) arg1;
                  WebResourceRequest request = (WebResourceRequest) arg2;
                  WebResourceResponse response = (WebResourceResponse) arg3;
                  M3.o_2 registrar = api.a;
                  if (!((B7.d_2) registrar.B).d(client)) {
                     x_2.u("missing-instance-error",
                           "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                           "");
                  } else {
                     g7.n_2 codec = registrar.m();
                     new c8_2((g7.f_2) registrar.A_3,
                           "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec,
                           null, false).E(G7.m_2.d(client, view, request, response), new i0_2(23, callback));
                  }
                  return;
               }
            case 5:
               {
                  // arg1, arg2 and arg3 go to result.error in that order. Case 10 does the same.
                  f7.k_2 result = ((H6.i) receiver).c;
                  String message = (String) arg2;
                  result.error((String) arg1, message, arg3);
                  return;
               }
            case 6:
               AnyThreadResult.b((AnyThreadResult) receiver, (String) arg1, (String) arg2, arg3);
               return;
            case 7:
               AnyThreadSink.a((AnyThreadSink) receiver, (String) arg1, (String) arg2, arg3);
               return;
            case 8:
               {
                  // arg2 is passed third and arg1 second, so the constructor's argument order
                  // differs from the callee's.
                  RazorpayInitializer$O$$$__o0Oo initializer = (RazorpayInitializer$O$$$__o0Oo) arg2;
                  RazorpayInitializer$O$$$__o0Oo.a((Context) receiver, (Application) arg1, initializer, (Handler) arg3);
                  return;
               }
            case 9:
               {
                  m7.f_2 options = (m7.f_2) arg1;
                  V4.j_2 completion = (V4.j_2) arg3;
                  m7.c_2 plugin = (m7.c_2) receiver;
                  f5.g_2 firebaseOptions;
                  String authDomain;
                  Exception failure;
                  // The api key and application id are checked first. A failure here or while
                  // building the options completes with that failure and returns before anything
                  // is stored in m7.c_2.B.
                  try {
                     String apiKey = options.a;
                     n4.z_2.g(apiKey, "ApiKey must be set.");
                     String appId = options.b;
                     n4.z_2.g(appId, "ApplicationId must be set.");
                     String databaseUrl = options.f;
                     String senderId = options.c;
                     String projectId = options.d;
                     String storageBucket = options.g;
                     String trackingId = options.i;
                     firebaseOptions = new f5.g_2(appId, apiKey, databaseUrl, trackingId, senderId, storageBucket, projectId);
                     // Looper.prepare throws when the thread already has a looper. The exception
                     // is ignored so a reused thread does not fail the whole call.
                     try {
                        Looper.prepare();
                     } catch (Exception ignored) {}
                     authDomain = options.e;
                  } catch (Exception e) {
                     failure = e;
                     completion.a(failure);
                     return;
                  }
                  String appName = (String) arg2;
                  try {
                     // The auth domain is stored under the app name only when it is set. The entry
                     // is written before the app is created and stays if creation then throws.
                     if (authDomain != null) {
                        m7.c_2.B.put(appName, authDomain);
                     }
                     f5.f_2 app = f5.f_2.j(plugin.z, firebaseOptions, appName);
                     V4.j_2 appTask = new V4.j_2();
                     FlutterFirebasePlugin.cachedThreadPool.execute(new B7.d0_2(plugin, app, appTask, 21));
                     // completion.b is reached only if M5.a returns normally. Any exception in
                     // this block goes to completion.a instead.
                     completion.b((m7.g_2) M5.a(appTask.a));
                     return;
                  } catch (Exception e) {
                     failure = e;
                  }
                  completion.a(failure);
                  return;
               }
            case 10:
               {
                  f7.k_2 result = ((H6.i) receiver).c;
                  String message = (String) arg2;
                  result.error((String) arg1, message, arg3);
                  return;
               }
            case 11:
               {
                  u5.c_2 metadata = (u5.c_2) receiver;
                  String userId = (String) ((AtomicMarkableReference) metadata.F).getReference();
                  String sessionId = (String) arg1;
                  q5.h_2 store = (q5.h_2) metadata.A_3;
                  // The user id, custom keys and rollouts are written independently. A null id, an
                  // empty map or an empty list skips only its own write.
                  if (userId != null) {
                     store.i(sessionId, (String) ((AtomicMarkableReference) metadata.F).getReference());
                  }
                  Map keys = (Map) arg2;
                  if (!keys.isEmpty()) {
                     store.h(sessionId, keys, false);
                  }
                  List rollouts = (List) arg3;
                  if (!rollouts.isEmpty()) {
                     File file = store.a.g(sessionId, "rollouts-state");
                     if (rollouts.isEmpty()) {
                        q5.h_2.g(file, "Rollout state is empty for session: " + sessionId);
                     } else {
                        // writer starts as null so the finally block can pass it to o5.f_2.b even
                        // when the stream was never opened. On any serialization or write failure,
                        // a warning is logged and the file is passed to q5.h_2.f.
                        BufferedWriter writer = null;
                        try {
                           String serialized = q5.h_2.e(rollouts);
                           writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), q5.h_2.b));
                           writer.write(serialized);
                           writer.flush();
                        } catch (Exception e) {
                           Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                           q5.h_2.f(file);
                        } finally {
                           o5.f_2.b(writer, "Failed to close rollouts state file.");
                        }
                     }
                  }
                  return;
               }
            // Cases 12 to 14 forward to the CaptureCallback in field b of the receiver, on
            // whatever thread runs this task.
            case 12:
               ((CameraCaptureSession.CaptureCallback) ((t.m_2) receiver).b)
                     .onCaptureCompleted((CameraCaptureSession) arg1, (CaptureRequest) arg2, (TotalCaptureResult) arg3);
               return;
            case 13:
               ((CameraCaptureSession.CaptureCallback) ((t.m_2) receiver).b)
                     .onCaptureProgressed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureResult) arg3);
               return;
            case 14:
               ((CameraCaptureSession.CaptureCallback) ((t.m_2) receiver).b)
                     .onCaptureFailed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureFailure) arg3);
               return;
            // This branch handles every kind outside 0 to 14, not just 15.
            default:
               {
                  u3.i transportContext = (u3.i) arg1;
                  String backendName = transportContext.a;
                  r3.g_2 callback = (r3.g_2) arg2;
                  u3.h_2 event = (u3.h_2) arg3;
                  z3.a_2 scheduler = (z3.a_2) receiver;
                  Logger logger = z3.a_2.f;
                  try {
                     v3.f_2 backend = scheduler.c.a(backendName);
                     // An unregistered backend name schedules nothing. The callback gets an
                     // IllegalArgumentException carrying the same text as the warning.
                     if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.a(new IllegalArgumentException(message));
                     } else {
                        u3.h_2 decorated = ((s3.b_2) backend).a(event);
                        C3.c_2 guard = scheduler.e;
                        B3.e persistTask = new B3.e(scheduler, transportContext, decorated);
                        ((B3.i) guard).D(persistTask);
                        // A null argument tells the callback there was no error.
                        callback.a(null);
                     }
                  } catch (Exception e) {
                     // An exception from the lookup, the decoration or D is logged and passed to
                     // the callback, so run does not throw for it.
                     logger.warning("Error scheduling event " + e.getMessage());
                     callback.a(e);
                  }
                  return;
               }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /** Rethrows any throwable without declaring it. */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
