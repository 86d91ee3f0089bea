// Stand-in for androidx.media3.exoplayer.drm.DrmSession.DrmSessionException (media3) under an invented name.
package app.drm;

public class DrmException extends java.lang.Exception {
    public DrmException(String message, Throwable cause) {
        super(message, cause);
    }
}
