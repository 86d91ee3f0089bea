// Stand-in for androidx.camera.core.SurfaceRequest (CameraX, not served) under an invented name: the requested size,
// and the surface the consumer provides, with the listener told when the camera is done with it.
package core;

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

    public synchronized void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }
}
