/*
 * Throws IllegalArgumentException for a null or empty string, using String.valueOf(message) as its
 * text; otherwise returns the value.
 */
package n4;

/** Argument checks. */
public final class Preconditions {
    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
