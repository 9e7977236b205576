package G;

/** A config over an options bundle. */
public final class l0_2 {
    public static final g_2 Q = new g_2("bufferFormat");
    public final A0_2 options;

    public l0_2(A0_2 options) {
        this.options = options;
    }
}
