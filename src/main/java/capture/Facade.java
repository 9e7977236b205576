package capture;

import java.util.concurrent.Executor;

import host.ResultConsumer;
import saver.ImageSaver;

/** Where a capture's output goes: its executor, image saver and callback. */
public final class Facade {
    public final Executor executor;
    public final ImageSaver imageSaver;
    public final ResultConsumer callback;

    public Facade(Executor executor, ImageSaver imageSaver, ResultConsumer callback) {
        this.executor = executor;
        this.imageSaver = imageSaver;
        this.callback = callback;
    }
}
