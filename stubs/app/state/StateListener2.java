// Stand-in for CameraX's Preview.SurfaceProvider (camera-core) under an invented name: asked for a surface.
package app.state;

public interface StateListener2 {
    void provideSurface(app.core.Config request);
}
