package core;

/** A future was cancelled before it gave a value. */
public class CancellationError extends java.util.concurrent.CancellationException {
}
