package S7;

/** Null checks on parameters (kotlin Intrinsics). */
public final class i {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
