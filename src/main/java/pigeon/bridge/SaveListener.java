package pigeon.bridge;

/** Told when an image could not be saved. */
public interface SaveListener {
    void onError(String message);
}
