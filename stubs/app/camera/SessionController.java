// Stand-in for CameraX's CaptureSession close path (camera-camera2) under the name this package uses: finishes a close.
package app.camera;

public class SessionController {
    public boolean closed;

    public static void finishClose(SessionController controller) {
        controller.closed = true;
    }
}
