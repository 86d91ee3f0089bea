// Stand-in for CameraX's Camera2CameraImpl.StateCallback (camera-camera2): the camera it reopens.
package app.camera;

public class CameraStateCallback {
    public final Camera2CameraImpl camera;
    public boolean activeResume;

    public CameraStateCallback(Camera2CameraImpl camera) {
        this.camera = camera;
    }

    // whether a reopen may take the camera from another client
    public boolean shouldResumeActively() {
        return activeResume;
    }
}
