// Stand-in for the record Flutter plugin's PCM reader (outside code): an android.media.AudioRecord for the
// config; read() returns the bytes of one buffer (empty when nothing was read).
package audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;

import java.util.Arrays;

public class AudioRecorder {
    public final AudioRecord audioRecord;
    private final byte[] buffer;

    public AudioRecorder(RecordConfig config, MediaFormat format) {
        int channelMask = config.numChannels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int minBuffer = AudioRecord.getMinBufferSize(config.sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        int size = Math.max(minBuffer, 2048);
        this.audioRecord = new AudioRecord(config.audioSource, config.sampleRate, channelMask,
                AudioFormat.ENCODING_PCM_16BIT, size);
        this.buffer = new byte[size];
    }

    public byte[] read() {
        int count = audioRecord.read(buffer, 0, buffer.length);
        return count > 0 ? Arrays.copyOf(buffer, count) : new byte[0];
    }

    public void release() {
        audioRecord.release();
    }
}
