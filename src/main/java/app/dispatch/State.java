package app.dispatch;

/** A state reported to a StateObserver. */
public class State {
}
