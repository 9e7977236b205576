/*
 * Tracks one still capture: where its output goes, a completer for the capture, and whether it was
 * aborted or its image arrived.
 */
package capture;

import concurrent.Completer;

/** One still capture in flight. */
public final class CaptureRequest {
    public final Facade facade;
    public final Completer captureCompleter = new Completer();
    public boolean aborted;
    public boolean imageCaptured;

    public CaptureRequest(Facade facade) {
        this.facade = facade;
    }

    /**
     * Only sets the flag; nothing here completes captureCompleter.
     */
    public void markImageCaptured() {
        imageCaptured = true;
    }
}
