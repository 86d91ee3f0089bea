// Stand-in for CameraX's MeteringRepeatingSession.MeteringRepeatingConfig (camera-camera2) under its minified name:
// the use-case config of the metering-repeating session.
package app.camera;

public class j0_2 {
    public final androidx.camera.core.impl.h0_2 config;

    public j0_2(androidx.camera.core.impl.h0_2 config) {
        this.config = config;
    }
}
