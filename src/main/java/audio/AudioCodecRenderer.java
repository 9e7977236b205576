package audio;

import events.AudioEventDispatcher;

/** An audio renderer that decodes through a codec and reports through its dispatcher. */
public class AudioCodecRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioCodecRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
