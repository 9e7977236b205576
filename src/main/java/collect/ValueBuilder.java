/*
 * Appends values to a list in order and returns itself, so adds can be chained.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

/** Collects values in order. */
public class ValueBuilder {
    public final List<Object> values;

    public ValueBuilder(int expectedSize) {
        // expectedSize only sets the starting capacity; the list grows past it, and a negative
        // size makes ArrayList throw.
        values = new ArrayList<>(expectedSize);
    }

    public ValueBuilder add(Object value) {
        values.add(value);
        return this;
    }
}
