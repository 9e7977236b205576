/*
 * Throws IllegalStateException with the given message when a condition is false.
 */
package checks;

/** Precondition checks. */
public final class Checks {
    /**
     * The message comes before the condition.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
