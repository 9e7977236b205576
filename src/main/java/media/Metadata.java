package media;

/** Timed metadata read from a stream. */
public class Metadata {
}
