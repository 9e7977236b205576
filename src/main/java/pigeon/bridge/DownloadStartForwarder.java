/*
 * Passes WebView download starts to the owning DownloadChannel. It wraps the five callback
 * arguments, together with this listener, in a DownloadRequest and hands that to the channel
 * registrar's dispatch.
 */
package pigeon.bridge;

import android.webkit.DownloadListener;

public final class DownloadStartForwarder implements DownloadListener {
    public final DownloadChannel owner;

    public DownloadStartForwarder(DownloadChannel owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadChannel channel = this.owner;
        DownloadRequest request = new DownloadRequest(this, url, userAgent, contentDisposition, mimeType, contentLength);
        channel.registrar.dispatch(request);
    }
}
