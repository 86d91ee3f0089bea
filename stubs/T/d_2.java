// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served) under its minified name
// (R8): e = the process-wide instance, d = its CameraX once initialized.
package T;

public class d_2 {
    public static final d_2 e = new d_2();
    public volatile H.v_2 d;
}
