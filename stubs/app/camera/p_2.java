// Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2) under its minified name: its executor and session.
package app.camera;

import java.util.concurrent.Executor;

public class p_2 {
    public final Executor b;
    public final CaptureSession session;

    public p_2(Executor executor, CaptureSession session) {
        this.b = executor;
        this.session = session;
    }
}
