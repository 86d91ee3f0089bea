// Stand-in for androidx.camera.core.SurfaceRequest.TransformationInfo (CameraX, not served) under its minified name:
// b = the rotation in degrees.
package H;

public class j_2 {
    public int b;
}
