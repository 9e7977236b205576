package media;

/** A media item the player plays. */
public class MediaItem {
}
