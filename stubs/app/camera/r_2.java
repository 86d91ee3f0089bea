// Stand-in for an R8-merged CameraX lambda of Camera2CameraImpl (camera-camera2) under its minified name: the surface
// reset callback of the metering session, and the resolver that asks whether that session is attached.
package app.camera;

public class r_2 implements H1.j_2 {
    public final D_2 a;

    public r_2(D_2 camera) {
        this.a = camera;
    }

    @Override
    public Object c(H1.i_2 completer) {
        final D_2 camera = a;
        camera.c.execute(() -> completer.a(camera.isAttached(D_2.r(camera.r))));
        return "isMeteringRepeatingAttached";
    }
}
