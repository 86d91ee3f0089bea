// Stand-in for CameraX's surface output (camera-core processing) under an invented name: closes once.
package processing;

public class SurfaceSource {
    public final Object lock = new Object();
    public boolean closed;

    public void close() {
        synchronized (lock) {
            closed = true;
        }
    }
}
