package activity;

/** Receives an activity result. */
public interface ResultCallback {
    void onResult(Object result);
}
