package z3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Schedules events: c the backends, e the guard, d the events stored for upload. */
public class a_2 {
    public static final Logger f = Logger.getLogger(a_2.class.getName());
    public final v3.Backends c;
    public final C3.c_2 e;
    public final Map<u3.i, List<u3.h_2>> d = new HashMap<>();

    public a_2(v3.Backends c, C3.c_2 e) {
        this.c = c;
        this.e = e;
    }
}
