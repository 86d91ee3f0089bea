// Stand-in for androidx.camera.core.ImageCaptureException (CameraX, not served) under its minified name.
package H;

public class Q_2 extends Exception {
    public Q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
