// Stand-in for CameraX's Camera2CameraImpl (camera-camera2): its state, its capture session and the session configs
// of the attached use cases. No camera device behind it; opening moves the state on.
package app.camera;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import camerastate.StateError;

public class Camera2CameraImpl {
    public volatile CameraState state = CameraState.PENDING_OPEN;
    public final CaptureSession session = new CaptureSession();
    public final AttachState attachState = new AttachState();
    public final CameraInfo cameraInfo;
    public StateError error;

    public Camera2CameraImpl(String cameraId) {
        this.cameraInfo = new CameraInfo(cameraId);
    }

    // opens the camera (fromReopen says whether a pending or reopening state asked again)
    public void tryOpen(boolean fromReopen) {
        setState(CameraState.OPENED);
    }

    // opens the camera even when another client holds it
    public void tryForceOpen(boolean fromReopen) {
        setState(CameraState.OPENED);
    }

    public void setState(CameraState newState) {
        updateState(newState, null, true);
    }

    public void updateState(CameraState newState, StateError stateError, boolean notifyImmediately) {
        debugLog("Transitioning camera internal state: " + state + " --> " + newState, null);
        state = newState;
        error = stateError;
    }

    public void debugLog(String message, Throwable throwable) {
        android.util.Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, throwable);
    }

    // The session configs of the use cases attached to this camera, by use case id.
    public static final class AttachState {
        public final Map<String, androidx.camera.core.impl.Z_2> attached = new LinkedHashMap();

        public Collection<androidx.camera.core.impl.Z_2> getAttachedSessionConfigs() {
            return attached.values();
        }
    }

    public static final class CameraInfo {
        public final String cameraId;

        public CameraInfo(String cameraId) {
            this.cameraId = cameraId;
        }
    }
}
