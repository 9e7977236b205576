package F7;

/** The failure held by a failed F7.f_2. */
public final class e {
    public final Throwable exception;

    public e(Throwable exception) {
        this.exception = exception;
    }
}
