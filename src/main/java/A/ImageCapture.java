package A;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/** Takes pictures; the camera device is a stand-in whose capture is an empty image file. */
public class ImageCapture {
    public void takePicture(OutputFileOptions options, ExecutorService executor, P5.OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                new FileOutputStream(options.file).close();
                callback.onImageSaved(Uri.fromFile(options.file));
            } catch (IOException e) {
                callback.onError(e);
            }
        });
    }
}
