package tasks;

/** Runs when a task completes and gives the next result. */
public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
