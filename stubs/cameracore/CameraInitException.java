// Stand-in for androidx.camera.core.InitializationException (CameraX, not served) under an invented name.
package cameracore;

public class CameraInitException extends Exception {
    public CameraInitException(Throwable cause) {
        super(cause);
    }
}
