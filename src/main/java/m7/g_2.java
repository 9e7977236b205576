package m7;

/** The reply to Dart for a started app. */
public final class g_2 {
    public final String name;
    public final f_2 options;

    public g_2(String name, f_2 options) {
        this.name = name;
        this.options = options;
    }
}
