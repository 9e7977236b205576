package u3;

/** Where events go: a the backend name. */
public final class i {
    public final String a;

    public i(String a) {
        this.a = a;
    }
}
