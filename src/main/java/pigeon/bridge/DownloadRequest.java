/*
 * A Runnable that forwards one download-start event to Dart. run first checks that the forwarder
 * is still in the registrar's instance manager. If it is not, run reports missing-instance-error
 * and returns without sending anything. Otherwise run sends the forwarder and the five download
 * values on the DownloadListener.onDownloadStart channel, using the registrar's codec, which swaps
 * known instances for their identifiers.
 */
package pigeon.bridge;

import app.dispatch.ErrorReporter;
import app.dispatch.ReplyCallback;
import channel.BasicMessageChannel;
import codec.Encoder;
import proxy.PigeonRegistrar;

/** Sends one download start to Dart. */
public final class DownloadRequest implements Runnable {
    public final DownloadStartForwarder forwarder;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final long contentLength;

    public DownloadRequest(DownloadStartForwarder forwarder, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.forwarder = forwarder;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        // The registrar is reached through the forwarder's owner, so every call uses the messenger
        // and instance manager that the owner holds.
        PigeonRegistrar registrar = forwarder.owner.registrar;
        // Checked first because Dart can only resolve the forwarder through an identifier the
        // instance manager holds.
        if (!registrar.instanceManager.containsInstance(forwarder)) {
            ErrorReporter.report("missing-instance-error", "Callback to `DownloadListener.onDownloadStart` failed because native instance was not in the instance manager.", "");
            return;
        }
        // A new channel is built on each run. Values are encoded in this order: forwarder, url,
        // user agent, content disposition, mime type and length.
        new BasicMessageChannel(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart", registrar.getCodec(), null, false)
                .send(Encoder.encode(forwarder, url, userAgent, contentDisposition, mimeType, contentLength), new ReplyCallback(0, new CallbackDispatcher(0)));
    }
}
