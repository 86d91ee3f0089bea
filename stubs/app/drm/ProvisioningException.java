// Stand-in for androidx.media3.exoplayer.drm.UnsupportedDrmException (media3) under an invented name.
package app.drm;

public class ProvisioningException extends java.lang.Exception {
    public ProvisioningException(String message, Throwable cause) {
        super(message, cause);
    }
}
