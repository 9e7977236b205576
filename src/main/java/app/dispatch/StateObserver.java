package app.dispatch;

/** Observes state changes. */
public interface StateObserver {
    void onState(State state);
}
