package core;

import android.view.Surface;
import concurrent.Completer;

/** A texture surface entry and the completer set once it is cleaned up. */
public class SurfaceEntry {
    public final Surface surface;
    public final Completer completer = new Completer();

    public SurfaceEntry(Surface surface) {
        this.surface = surface;
    }

    public void release() {
        surface.release();
    }
}
