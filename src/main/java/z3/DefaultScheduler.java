package z3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Schedules events: the backends, the guard, and the events stored for upload. */
public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());
    public final v3.Backends backends;
    public final C3.SynchronizationGuard guard;
    public final Map<u3.TransportContext, List<u3.TransportEvent>> storedEvents = new HashMap<>();

    public DefaultScheduler(v3.Backends backends, C3.SynchronizationGuard guard) {
        this.backends = backends;
        this.guard = guard;
    }
}
