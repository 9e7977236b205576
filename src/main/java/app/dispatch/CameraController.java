package app.dispatch;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import camera.CameraInternal;

/** A camera with the thread and executor its callbacks run on. */
public final class CameraController {
    public final CameraInternal cameraInternal;
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraController(CameraInternal cameraInternal, HandlerThread handlerThread, Executor executor) {
        this.cameraInternal = cameraInternal;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
