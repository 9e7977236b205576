package codec;

import java.util.ArrayList;
import java.util.Arrays;

/** Builds a message's argument list (kotlin listOf). */
public final class Encoder {
    public static Object encode(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
