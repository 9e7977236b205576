package playback;

/** Counters kept for a media item. */
public class ItemCounters {
}
