package app.dispatch;

/** The final result of a capture. */
public class CaptureResult {
}
