// Stand-in for CameraX's CameraAccessExceptionCompat (camera-camera2 compat) under an invented name.
package cameracompat;

public class CameraLookupException extends Exception {
    public CameraLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
