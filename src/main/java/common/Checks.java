/*
 * Returns its argument, or throws NullPointerException when it is null.
 */
package common;

import java.util.Objects;

/** Argument checks. */
public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
