package H6;

/** Wraps the method result c. */
public final class i {
    public final f7.k_2 c;

    public i(f7.k_2 c) {
        this.c = c;
    }
}
