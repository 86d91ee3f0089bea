// Stand-in for androidx.camera.core.ImageProxy's closeable side (CameraX, not served) under its minified name.
package H;

public interface A_2 extends AutoCloseable {
    @Override
    void close();
}
