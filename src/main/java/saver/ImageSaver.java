package saver;

import java.io.File;

import app.dispatch.CaptureResult;
import pigeon.bridge.SaveListener;

/** Saves a captured image to its file and tells its listener. */
public abstract class ImageSaver {
    public final File file;
    public final SaveListener listener;

    public ImageSaver(File file, SaveListener listener) {
        this.file = file;
        this.listener = listener;
    }

    public abstract void onCaptured(CaptureResult result);
}
