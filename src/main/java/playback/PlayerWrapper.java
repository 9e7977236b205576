package playback;

/** Wraps the player implementation. */
public final class PlayerWrapper {
    public final PlayerImpl impl;

    public PlayerWrapper(PlayerImpl impl) {
        this.impl = impl;
    }
}
