// Stand-in for CameraX's quirk: a capture session's onClosed is not called.
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk {
}
