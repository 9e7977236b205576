/*
 * get returns the first quirk in list order that is an instance of the given class, subclasses
 * included, or null when none matches.
 */
package quirks;

import java.util.List;

/** The quirks that apply to a device. */
public class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object get(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
