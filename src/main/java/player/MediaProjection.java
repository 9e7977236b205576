package player;

import media.Metadata;

/** A projection of the player's media, with its metadata listener. */
public final class MediaProjection {
    public final MetadataListener metadataListener;

    public MediaProjection(MetadataListener metadataListener) {
        this.metadataListener = metadataListener;
    }

    /** Receives metadata. */
    public interface MetadataListener {
        void onMetadata(Metadata metadata);
    }
}
