// Stand-in for androidx.camera.core.CameraState.StateError (CameraX, not served) under an invented name: a code and its cause.
package camerastate;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
