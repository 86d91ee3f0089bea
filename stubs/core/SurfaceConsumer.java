// Stand-in for androidx.camera.core.SurfaceProcessor's input side (CameraX, not served) under an invented name.
package core;

public interface SurfaceConsumer {
    void onSurfaceRequested(Config request);
}
