package audio;

import events.AudioEventDispatcher;

/** Kind 8: an audio sink error on its way to the dispatcher's listener. */
public class PendingEvent implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public PendingEvent(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
