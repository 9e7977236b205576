package G;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable options bundle. */
public final class A0_2 {
    public final Map<g_2, Object> options;

    private A0_2(Map<g_2, Object> options) {
        this.options = options;
    }

    public static A0_2 t(v0_2 bundle) {
        return new A0_2(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.options)));
    }
}
