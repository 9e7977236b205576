package G;

import java.util.LinkedHashMap;
import java.util.Map;

/** A mutable options bundle; x inserts an option's value. */
public final class v0_2 {
    public final Map<g_2, Object> options = new LinkedHashMap<>();

    public void x(g_2 option, Object value) {
        options.put(option, value);
    }
}
