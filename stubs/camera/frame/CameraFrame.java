// Stand-in for androidx.camera.core.ImageProxy (CameraX, not served) under an invented name.
package camera.frame;

public interface CameraFrame extends H.V_2 {
}
