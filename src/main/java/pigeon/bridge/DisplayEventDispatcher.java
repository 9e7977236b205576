/*
 * Acts as a display listener with two roles picked by mode. In mode 0, data is a list of other
 * DisplayListeners, and each add, change or remove event is passed to every entry in list order.
 * Change events are passed on only while the display manager still returns a display for that id.
 * In any other mode, data is a K4.VsyncState and add and remove events are ignored. A change to
 * display 0 then recomputes the frame interval from the refresh rate and sends that rate to
 * FlutterJNI.
 */
package pigeon.bridge;

import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.Iterator;

public final class DisplayEventDispatcher implements DisplayManager.DisplayListener {
    public final int mode; // 0 = forward to the listener list, otherwise refresh rate update
    public final Object data;
    public final DisplayManager displayManager;

    public DisplayEventDispatcher(Object data, DisplayManager displayManager, int mode) {
        this.mode = mode;
        this.data = data;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.mode) {
            case 0: {
                Iterator iterator = ((ArrayList) this.data).iterator();
                while (iterator.hasNext()) {
                    DisplayManager.DisplayListener listener = (DisplayManager.DisplayListener) iterator.next();
                    listener.onDisplayAdded(displayId);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (this.mode) {
            case 0: {
                // A change for a display id the manager no longer reports is dropped instead of
                // being forwarded.
                if (this.displayManager.getDisplay(displayId) != null) {
                    Iterator iterator = ((ArrayList) this.data).iterator();
                    while (iterator.hasNext()) {
                        DisplayManager.DisplayListener listener = (DisplayManager.DisplayListener) iterator.next();
                        listener.onDisplayChanged(displayId);
                    }
                }
                return;
            }
            default:
                // Only display id 0 drives the vsync update; changes to any other display are
                // ignored.
                if (displayId == 0) {
                    Display display = this.displayManager.getDisplay(0);
                    float refreshRate = display.getRefreshRate();
                    K4.VsyncState state = (K4.VsyncState) this.data;
                    // Converts frames per second to nanoseconds per frame, truncated by the long
                    // cast: at 60 Hz, 1e9 / 60 gives 16666666, and at 120 Hz it gives 8333333.
                    state.frameIntervalNanos = (long) (1.0E9 / refreshRate);
                    ((FlutterJNI) state.engine).setRefreshRateFPS(refreshRate);
                }
                return;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.mode) {
            case 0: {
                Iterator iterator = ((ArrayList) this.data).iterator();
                while (iterator.hasNext()) {
                    DisplayManager.DisplayListener listener = (DisplayManager.DisplayListener) iterator.next();
                    listener.onDisplayRemoved(displayId);
                }
                return;
            }
            default:
                return;
        }
    }
}
