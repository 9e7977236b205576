package failure;

/** Why a capture failed. */
public class CaptureFailure {
}
