package G;

/** What a use case captures. */
public enum CaptureType {
    STILL_CAPTURE
}
