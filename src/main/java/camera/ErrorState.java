package camera;

/** Whether a camera callback failed, and with what. */
public final class ErrorState {
    public final boolean hasError;
    public final Throwable throwable;

    public ErrorState(boolean hasError, Throwable throwable) {
        this.hasError = hasError;
        this.throwable = throwable;
    }
}
