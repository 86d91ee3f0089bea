// Stand-in for an R8-merged CameraX lambda of Camera2CameraControlImpl (camera-camera2) under its minified name:
// kind 0 updates the session config and completes once the session reports that update.
package app.camera;

public class j_2 implements Runnable {
    public final p_2 control;
    public final H1.i_2 completer;
    public final int kind;

    public j_2(p_2 control, H1.i_2 completer, int kind) {
        this.control = control;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        CaptureSession session = control.session;
        session.register(new SessionUpdateIdPredicate(session.updateSession(), completer));
    }
}
