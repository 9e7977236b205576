package nullcheck;

/** Parameter null checks. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        S7.i.e(value, name);
    }
}
