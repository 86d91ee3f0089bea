// Stand-in for CameraX's SynchronizedCaptureSessionOpener (camera-camera2) under this package's name: can be stopped.
package app.camera;

public class SessionOpener {
    public volatile boolean stopped;

    public boolean stop() {
        boolean was = stopped;
        stopped = true;
        return !was;
    }
}
