package B3;

/** A guard that runs one critical section at a time. */
public class i implements C3.c_2 {
    public synchronized void D(Runnable task) {
        task.run();
    }
}
