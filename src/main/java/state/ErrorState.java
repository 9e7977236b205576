/*
 * Tells the listener that saving failed, with a message ending in the given path.
 */
package state;

import pigeon.bridge.SaveListener;

/** Save failures. */
public final class ErrorState {
    public static void record(String path, SaveListener listener) {
        listener.onError("Failed to save image to " + path);
    }
}
