package t;

import android.hardware.camera2.CameraCaptureSession;

/** Hands capture events on to its CaptureCallback. */
public final class CaptureCallbackAdapter {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
