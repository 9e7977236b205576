package capture;

/** The capture callbacks of one request. */
public final class RequestCallback {
    public final CaptureRequest request;

    public RequestCallback(CaptureRequest request) {
        this.request = request;
    }
}
