package playback;

import media.Metadata;

/** A player event: new metadata. */
public final class MetadataEvent {
    public final Metadata metadata;

    public MetadataEvent(Metadata metadata) {
        this.metadata = metadata;
    }
}
