// Stand-in for CameraX's SynchronizedCaptureSession state callback (camera-camera2) under the name this package uses:
// closed and finished notices.
package app.camera;

public class SyncCaptureSession {
    public boolean closed;
    public boolean finished;

    public void notifyClosed(SyncCaptureSession session) {
        session.closed = true;
    }

    public void notifyFinished(SyncCaptureSession session) {
        session.finished = true;
    }
}
