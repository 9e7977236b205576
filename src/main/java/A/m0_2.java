package A;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/** Takes pictures; the camera device is a stand-in whose capture is an empty image file. */
public class m0_2 {
    public void J(H_2 options, ExecutorService executor, P5.x_2 callback) {
        executor.execute(() -> {
            try {
                new FileOutputStream(options.a).close();
                callback.a(Uri.fromFile(options.a));
            } catch (IOException e) {
                callback.b(e);
            }
        });
    }
}
