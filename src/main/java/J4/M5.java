package J4;

/** Awaits a task (play-services Tasks.await). */
public final class M5 {
    public static Object a(tasks.PendingTask task) throws InterruptedException, java.util.concurrent.ExecutionException {
        return task.await();
    }
}
