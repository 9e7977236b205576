package G;

/** What a use case captures. */
public enum Q0_2 {
    STILL_CAPTURE
}
