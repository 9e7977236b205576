package futures;

/** Hears a future's value or failure. */
public interface FutureListener {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
