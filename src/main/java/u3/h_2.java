package u3;

import java.util.Map;

/** An event to send: a its transport name, b the payload, c the metadata. */
public final class h_2 {
    public final String a;
    public final Object b;
    public final Map<String, String> c;

    public h_2(String a, Object b, Map<String, String> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
