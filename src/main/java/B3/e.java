package B3;

import java.util.ArrayList;

/** Persists an event in its scheduler's store for upload. */
public final class e implements Runnable {
    public final z3.a_2 scheduler;
    public final u3.i context;
    public final u3.h_2 event;

    public e(z3.a_2 scheduler, u3.i context, u3.h_2 event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.d.computeIfAbsent(context, k -> new ArrayList<>()).add(event);
    }
}
