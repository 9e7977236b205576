package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;

import java.util.Arrays;

/** Reads PCM audio of the config's format, in chunks the size of the encoder's input. */
public final class AudioSource {
    public final AudioRecord audioRecord;
    public final byte[] buffer;

    public AudioSource(AudioFormat config, MediaFormat format) {
        buffer = new byte[format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)];
        audioRecord = new AudioRecord.Builder().setAudioFormat(config).setBufferSizeInBytes(buffer.length).build();
    }

    public byte[] read() {
        return Arrays.copyOf(buffer, Math.max(audioRecord.read(buffer, 0, buffer.length), 0));
    }
}
