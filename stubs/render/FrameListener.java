// Stand-in for a CameraX DefaultSurfaceProcessor lambda (camera-core processing) under an invented name: when the
// camera is done with the input surface, releases it and its texture.
package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public class FrameListener implements Consumer {
    public final Renderer renderer;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public FrameListener(Renderer renderer, SurfaceTexture surfaceTexture, Surface surface) {
        this.renderer = renderer;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        renderer.inputCount--;
    }
}
