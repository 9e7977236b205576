package app.dispatch;

/** A captured image; closing it frees its buffer. */
public interface ImageFrame extends AutoCloseable {
}
