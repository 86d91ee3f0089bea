// Stand-in for CameraX's camera access exception (camera-camera2 compat) under an invented name.
package cameracore;

public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
