package listeners;

/** Hears audio sink errors. */
public interface Listener {
    void onAudioSinkError(Exception error);
}
