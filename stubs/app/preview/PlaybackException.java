// Stand-in for androidx.media3.exoplayer.ExoPlaybackException (media3) under an invented name: errorType =
// the error code, sourceType = the type (1 = renderer), errorGroup = the renderer's format support.
package app.preview;

public class PlaybackException extends Exception {
    public final int errorType;
    public final int sourceType;
    public final int errorGroup;

    public PlaybackException(String message, Throwable cause, int errorType, int sourceType, int errorGroup) {
        super(message, cause);
        this.errorType = errorType;
        this.sourceType = sourceType;
        this.errorGroup = errorGroup;
    }
}
