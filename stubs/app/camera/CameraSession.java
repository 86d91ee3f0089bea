// Stand-in for CameraX's CaptureSession (camera-camera2) under this package's name: a state under a lock.
package app.camera;

import camera.session.SessionOpenerHolder;

public class CameraSession {
    public final Object lock = new Object();
    public SessionOpenerHolder openerHolder = new SessionOpenerHolder(new SessionOpener());
    public SessionState state = SessionState.OPENING;

    public void finishClose() {
        synchronized (lock) {
            state = SessionState.CLOSED;
        }
    }
}
