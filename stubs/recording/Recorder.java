// Stand-in for the record Flutter plugin's RecordThread (outside code): the recording's host, config, PCM
// reader and encoder; paused/pauseLock pause the read loop, release() ends it.
package recording;

import android.media.MediaFormat;

import audiorecord.AudioRecorder;
import audiorecord.RecordConfig;
import audiorecord.RecorderState;
import encoding.Encoder;
import tuples.ValuePair;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

public class Recorder {
    /** Makes the encoder and its output format for a recording. */
    public interface EncoderFactory {
        ValuePair create(RecordConfig config, Recorder recorder);
    }

    public final RecorderHost host;
    public final RecordConfig config;
    public final EncoderFactory factory;
    public AudioRecorder audioRecorder;
    public Encoder encoder;
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final Semaphore pauseLock = new Semaphore(0);

    public Recorder(RecorderHost host, RecordConfig config, EncoderFactory factory) {
        this.host = host;
        this.config = config;
        this.factory = factory;
    }

    public EncoderFactory encoderFactory() {
        return factory;
    }

    public void onStarted() {
        recording.set(true);
        if (host.stateListener != null) {
            host.stateListener.onStateChanged(RecorderState.RECORD);
        }
    }

    public boolean isRecording() {
        return recording.get();
    }

    public void release() {
        recording.set(false);
        if (encoder != null) {
            encoder.stop();
            encoder = null;
        }
        if (audioRecorder != null) {
            audioRecorder.release();
            audioRecorder = null;
        }
        if (host.stateListener != null) {
            host.stateListener.onStateChanged(RecorderState.STOP);
        }
    }
}
