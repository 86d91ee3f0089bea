// Stand-in for the mobile_scanner Flutter plugin's camera host (a CameraX user) under an invented name: its preview and texture.
package app.camera2;

public class TextureCameraHandler {
    public Object previewSurfaceA;
    public Object previewSurfaceB;
    public io.flutter.embedding.engine.renderer.k_2 textureEntry;
}
