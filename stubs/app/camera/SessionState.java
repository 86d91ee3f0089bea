// Stand-in for CameraX's CaptureSession.State (camera-camera2) under this package's name: the states the code names.
package app.camera;

public enum SessionState {
    OPENING,
    CLOSED,
    RELEASING
}
