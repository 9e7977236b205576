package V4;

/** The task source under its short names: a the task, a(Exception) fails it, b(result) completes it. */
public class j_2 extends tasks.TaskSource {
    public final tasks.PendingTask a = task;

    public void a(Exception exception) {
        setException(exception);
    }

    public void b(Object result) {
        setResult(result);
    }
}
