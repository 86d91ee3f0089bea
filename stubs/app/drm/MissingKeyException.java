// Stand-in for androidx.media3.exoplayer.drm.KeysExpiredException (media3) under an invented name.
package app.drm;

public class MissingKeyException extends java.lang.Exception {
    public MissingKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
