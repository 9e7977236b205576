package app.dispatch2;

import java.io.File;
import tasks.PendingTask;

/** Loads a downloaded model: its pending download, retry backoff and model files. */
public class ModelLoader {
    public static final Logger LOGGER = new Logger();
    public final Backoff backoff = new Backoff();
    public final File modelFiles;
    public PendingTask pendingTask;

    public ModelLoader(File modelFiles) {
        this.modelFiles = modelFiles;
    }

    /** Logs model loading. */
    public static class Logger {
        public void log(String tag, String message) {
            android.util.Log.d(tag, message);
        }
    }
}
