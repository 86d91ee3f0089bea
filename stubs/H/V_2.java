// Stand-in for androidx.camera.core.ImageProxy (CameraX, not served) under its minified name, as image readers hand it out.
package H;

public interface V_2 extends A_2 {
    int getWidth();

    int getHeight();
}
