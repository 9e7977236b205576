package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A task's outcome, set once through its TaskSource. */
public class PendingTask {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception exception;

    synchronized void complete(Object result, Exception exception) {
        if (done.getCount() == 0) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.exception = exception;
        done.countDown();
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Waits for the outcome: the result, or the failure wrapped in an ExecutionException. */
    public Object await() throws InterruptedException, ExecutionException {
        done.await();
        if (getException() != null) {
            throw new ExecutionException(getException());
        }
        return getResult();
    }
}
