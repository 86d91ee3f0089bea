// Stand-in for CameraX's SurfaceOutputImpl (camera-core processing) under an invented name: an output surface whose
// close is reported to the listener set on it.
package render;

import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.core.util.Consumer;

public class SurfaceSource {
    public final Object lock = new Object();
    public final Surface surface;
    public Executor executor;
    public Consumer closeListener;
    public boolean closed;

    public SurfaceSource(Surface surface) {
        this.surface = surface;
    }

    // tells the close listener, on its executor, that the surface should be closed
    public void notifyClosed() {
        Executor exec;
        Consumer listener;
        synchronized (lock) {
            exec = executor;
            listener = closeListener;
        }
        if (exec != null && listener != null) {
            exec.execute(() -> listener.accept(this));
        }
    }

    public void close() {
        synchronized (lock) {
            closed = true;
        }
    }
}
