package playback;

/** An event for the player's event target. */
public class PlayerEvent {
}
