package encoder;

/** Encodes PCM audio. */
public interface AudioEncoder {
    void start();

    void encode(byte[] pcm);

    void stop();
}
