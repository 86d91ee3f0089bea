// Stand-in for CameraX's MeteringRepeatingSession (camera-camera2) under its minified name: its session config, its
// use-case config and the callback told when its surface is reset.
package app.camera;

public class k0_2 {
    public androidx.camera.core.impl.Z_2 c;
    public j0_2 d = new j0_2(new MeteringConfigProvider());
    public Object f;

    public k0_2() {
        c = q();
    }

    // builds the session config again, with a fresh surface
    public androidx.camera.core.impl.Z_2 q() {
        androidx.camera.core.impl.Z_2 config = new androidx.camera.core.impl.Z_2();
        config.surfaces.add(new androidx.camera.core.impl.D_2());
        config.e.add(new MeteringRepeatingCheck(this));
        return config;
    }
}
