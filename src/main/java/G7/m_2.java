package G7;

/** The argument list builder under its short name. */
public final class m_2 {
    public static Object d(Object... values) {
        return codec.Encoder.encode(values);
    }
}
