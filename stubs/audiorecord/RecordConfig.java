// Stand-in for the record Flutter plugin's RecordConfig (outside code): the audio source, sample rate and
// channel count of a recording.
package audiorecord;

public class RecordConfig {
    public int audioSource = android.media.MediaRecorder.AudioSource.MIC;
    public int sampleRate = 44100;
    public int numChannels = 1;
}
