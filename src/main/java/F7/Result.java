package F7;

/** An outcome (kotlin Result): value is the value, or a Failure when it failed. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
