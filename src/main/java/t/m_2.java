package t;

import android.hardware.camera2.CameraCaptureSession;

/** Hands capture events on to the CaptureCallback b. */
public final class m_2 {
    public final CameraCaptureSession.CaptureCallback b;

    public m_2(CameraCaptureSession.CaptureCallback b) {
        this.b = b;
    }
}
