package loading;

/** A load failed with an unexpected error. */
public class UnexpectedLoadError extends java.io.IOException {
}
