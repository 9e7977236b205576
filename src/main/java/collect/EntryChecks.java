/*
 * Rejects null map keys or values and negative sizes with exceptions that name the input.
 */
package collect;

/** Checks on map entries and sizes. */
public final class EntryChecks {
    public static void checkEntry(Object key, Object value) {
        if (key == null || value == null) {
            // The message shows both parts, so a null value for key "a" reads "null in entry:
            // a=null".
            throw new NullPointerException("null in entry: " + key + "=" + value);
        }
    }

    public static void checkNonNegative(int value, String name) {
        // Zero passes; only values below zero throw.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
