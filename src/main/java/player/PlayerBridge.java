package player;

import playback.PlayerWrapper;

/** The player as its callbacks see it. */
public final class PlayerBridge {
    public final PlayerWrapper wrapper;

    public PlayerBridge(PlayerWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
