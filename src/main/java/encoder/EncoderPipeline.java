package encoder;

import android.media.MediaMuxer;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Semaphore;

/** Queues encoded chunks and writes them to the muxer track once it has one. */
public final class EncoderPipeline {
    public final MediaMuxer muxer;
    public final Queue<EncodedChunk> chunks = new ArrayDeque<>();
    public int trackIndex = -1;
    public boolean closed;
    public Semaphore semaphore;

    public EncoderPipeline(MediaMuxer muxer) {
        this.muxer = muxer;
    }

    public void drain() {
        for (EncodedChunk chunk; (chunk = chunks.poll()) != null; ) {
            muxer.writeSampleData(trackIndex, chunk.data, chunk.info);
        }
    }
}
