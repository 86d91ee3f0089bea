// Stand-in for androidx.camera.core.SurfaceRequest (CameraX, not served) under an invented name, as the scanner's
// surface provider sees it: the requested size, and the surface provided with its result listener.
package app.core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.core.util.Consumer;

public class Config {
    public final Size resolution;
    public Surface surface;
    public Executor resultExecutor;
    public Consumer resultListener;

    public Config(Size resolution) {
        this.resolution = resolution;
    }

    public synchronized void provideTo(Surface surface, Executor executor, Consumer resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }
}
