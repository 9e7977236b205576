package encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/** One encoded sample and its buffer info. */
public final class EncodedChunk {
    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;

    public EncodedChunk(ByteBuffer data, MediaCodec.BufferInfo info) {
        this.data = data;
        this.info = info;
    }
}
