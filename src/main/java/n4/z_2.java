package n4;

/** Argument checks. */
public final class z_2 {
    public static String g(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
