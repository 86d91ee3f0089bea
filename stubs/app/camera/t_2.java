// Stand-in for an R8-merged CameraX lambda of Camera2CameraImpl (camera-camera2) under its minified name: kind 0
// re-attaches a use case with its new session config.
package app.camera;

public class t_2 implements Runnable {
    public final D_2 camera;
    public final String id;
    public final androidx.camera.core.impl.Z_2 sessionConfig;
    public final j0_2 config;
    public final int kind;

    public t_2(D_2 camera, String id, androidx.camera.core.impl.Z_2 sessionConfig, j0_2 config, int kind) {
        this.camera = camera;
        this.id = id;
        this.sessionConfig = sessionConfig;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (camera) {
            camera.attached.put(id, sessionConfig);
        }
    }
}
