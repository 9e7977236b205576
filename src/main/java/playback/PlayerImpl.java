/*
 * Holds the player's state: a listener set, an analytics collector, the event target given at
 * construction, and the current item and metadata as mutable fields.
 */
package playback;

import java.util.function.Consumer;

import analytics.AnalyticsCollector;
import events.EventSupport;
import media.MediaItem;
import media.Metadata;

/** The player: its current item, metadata, listeners, analytics and event target. */
public final class PlayerImpl {
    public final EventSupport listeners = new EventSupport();
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    /**
     * Fixed at construction; it cannot be swapped afterwards.
     */
    public final Consumer<PlayerEvent> eventTarget;
    public MediaItem currentItem;
    public Metadata metadata;

    public PlayerImpl(Consumer<PlayerEvent> eventTarget) {
        this.eventTarget = eventTarget;
    }
}
