// Stand-in for a closeable CameraX capture-pipeline object (camera-core) under an invented name.
package capture;

public class Closeable2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
