package events;

import android.os.Handler;
import listeners.Listener;

/** Delivers audio events to a listener on its handler. */
public class AudioEventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
