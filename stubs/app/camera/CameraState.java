// Stand-in for CameraX's Camera2CameraImpl.InternalState (camera-camera2) under this package's name: the states the code names.
package app.camera;

public enum CameraState {
    PENDING_OPEN,
    OPENED,
    CONFIGURED,
    REOPENING
}
