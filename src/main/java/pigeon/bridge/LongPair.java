package pigeon.bridge;

/**
 * Immutable pair of longs; both fields are final and set once.
 */
public final class LongPair {
    public final long f;
    public final long s;

    public LongPair(long f, long s) {
        this.f = f;
        this.s = s;
    }
}
