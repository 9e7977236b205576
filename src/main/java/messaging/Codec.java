/*
 * Lists are encoded item by item into a new ArrayList, recursing into nested lists. Any value the
 * instance manager knows is replaced by its Long identifier; other values pass through unchanged.
 */
package messaging;

import java.util.ArrayList;
import java.util.List;

import pigeon.bridge.InstanceManager;

/** Pigeon codec: a proxy instance goes as its identifier, a list item by item. */
public class Codec {
    public final InstanceManager instanceManager;

    public Codec(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public Object encode(Object value) {
        if (value instanceof List) {
            List<Object> encoded = new ArrayList<>();
            for (Object item : (List<?>) value) {
                encoded.add(encode(item));
            }
            return encoded;
        }
        // A null manager or a null value skips the lookup. An unknown instance gets null from the
        // lookup, so the value itself is returned.
        Long identifier = instanceManager == null || value == null ? null : instanceManager.getIdentifierForStrongReference(value);
        return identifier != null ? identifier : value;
    }
}
