package B3;

/** A guard that runs one critical section at a time. */
public class LockingGuard implements C3.SynchronizationGuard {
    public synchronized void runCriticalSection(Runnable task) {
        task.run();
    }
}
