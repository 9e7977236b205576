/*
 * Freezes a mutable bundle into a read-only snapshot.
 */
package G;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An immutable options bundle. */
public final class OptionsBundle {
    public final Map<ConfigOption, Object> options;

    private OptionsBundle(Map<ConfigOption, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(MutableOptionsBundle bundle) {
        // Copying before wrapping means later inserts into the mutable bundle do not show here,
        // and the copy keeps the source's insertion order.
        return new OptionsBundle(Collections.unmodifiableMap(new LinkedHashMap<>(bundle.options)));
    }
}
