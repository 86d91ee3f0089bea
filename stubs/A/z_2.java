// Stand-in for CameraX's Camera2CameraImpl.InternalState (camera-camera2) under its minified name: the states the code names.
package A;

public enum z_2 {
    PENDING_OPEN,
    OPENED
}
