/*
 * Holds config options in insertion order; inserting an option again replaces its value but keeps
 * its first position.
 */
package G;

import java.util.LinkedHashMap;
import java.util.Map;

/** A mutable options bundle. */
public final class MutableOptionsBundle {
    public final Map<ConfigOption, Object> options = new LinkedHashMap<>();

    /**
     * Keys match by identity, since ConfigOption has no equals, so two options with the same id
     * are separate entries.
     */
    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
