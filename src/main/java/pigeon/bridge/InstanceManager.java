/*
 * Maps objects to Long identifiers; every method is synchronized on the manager, so lookups and
 * identifier allocation cannot interleave.
 */
package pigeon.bridge;

import java.util.IdentityHashMap;
import java.util.Map;

/** Maps the native instances that Dart knows to their identifiers. */
public class InstanceManager {
    /**
     * Keys are compared with ==, so equal but distinct objects get separate identifiers.
     */
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized Long getIdentifierForStrongReference(Object instance) {
        return identifiers.get(instance);
    }

    /**
     * The first call returns 65536 and the next returns 65537. Adding an instance again gives it a
     * fresh identifier that replaces the old one.
     */
    public synchronized long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }
}
