package app.dispatch2;

/** The delay before the next model download try. */
public class Backoff {
    public double delaySeconds;
}
