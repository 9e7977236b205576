/*
 * Holds the shared state of one audio recording. The factory and audio config build its encoder,
 * and the events object reports states and errors. The pause flag, the resume semaphore and the
 * volatile fields are read and written by a record loop and by other threads. onStarted marks the
 * recording live, and release frees a source's AudioRecord and stops an encoder, skipping
 * whichever is null.
 */
package recorder;

import android.media.AudioFormat;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import audio.AudioSource;
import encoder.AudioEncoder;
import tuple.ValuePair;

/** One recording: its encoder factory, config, events and pause state. */
public final class RecordThread {
    public final EncoderFactory factory;
    public final AudioFormat config;
    public final RecorderEvents events;
    public final AtomicBoolean paused = new AtomicBoolean();
    /**
     * Starts with zero permits, so an acquire blocks until another thread calls release, as the
     * events sink in MediaJobsTest does after clearing paused.
     */
    public final Semaphore resumeSignal = new Semaphore(0);
    public volatile Object pauseHandle;
    public volatile AudioSource activeSource;
    public volatile boolean recording;

    public RecordThread(EncoderFactory factory, AudioFormat config, RecorderEvents events) {
        this.factory = factory;
        this.config = config;
        this.events = events;
    }

    public EncoderFactory encoderFactory() {
        return factory;
    }

    public boolean isRecording() {
        return recording;
    }

    public void onStarted() {
        recording = true;
    }

    /**
     * Each null argument is skipped, so a half-built source and encoder pair can still be
     * released.
     */
    public void release(AudioSource source, AudioEncoder encoder) {
        if (source != null) {
            source.audioRecord.release();
        }
        if (encoder != null) {
            encoder.stop();
        }
    }

    /** Makes the encoder and its format for a config. */
    public interface EncoderFactory {
        ValuePair create(AudioFormat config, RecordThread recorder) throws Exception;
    }
}
