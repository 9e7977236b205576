package collect;

import java.util.LinkedHashMap;

/** A hash map kept in insertion order. */
public class CompactMap extends LinkedHashMap<Object, Object> {
    public static CompactMap create() {
        return new CompactMap();
    }
}
