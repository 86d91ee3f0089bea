// Stand-in for media3's AudioSink.WriteException (media3) under an invented name: audioCode = the error code
// of the failed write.
package app.codec;

public class AudioException extends Exception {
    public final int audioCode;

    public AudioException(String message, int audioCode) {
        super(message);
        this.audioCode = audioCode;
    }
}
