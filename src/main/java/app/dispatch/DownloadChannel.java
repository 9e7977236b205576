package app.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** An executor over an executor service that is shut down under its lock. */
public final class DownloadChannel implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executorService;

    public DownloadChannel(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }
}
