package v3;

import java.util.HashMap;

/** The backends by name. */
public final class Backends extends HashMap<String, f_2> {
    public f_2 a(String name) {
        return get(name);
    }
}
