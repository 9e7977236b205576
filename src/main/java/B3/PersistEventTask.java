/*
 * Appends one event to its scheduler's stored events for the event's transport context when run,
 * so events for the same context collect in the order their tasks run.
 */
package B3;

import java.util.ArrayList;

/** Persists an event in its scheduler's store for upload. */
public final class PersistEventTask implements Runnable {
    public final z3.DefaultScheduler scheduler;
    public final u3.TransportContext context;
    public final u3.TransportEvent event;

    public PersistEventTask(z3.DefaultScheduler scheduler, u3.TransportContext context, u3.TransportEvent event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        // computeIfAbsent creates the context's list on first use, so the first event for a
        // context needs no earlier setup.
        scheduler.storedEvents.computeIfAbsent(context, k -> new ArrayList<>()).add(event);
    }
}
