// Stand-in for io.flutter.embedding.engine.renderer.SurfaceTextureWrapper (Flutter embedding, not served).
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public class SurfaceTextureWrapper {
    private final SurfaceTexture surfaceTexture;

    public SurfaceTextureWrapper(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture surfaceTexture() {
        return surfaceTexture;
    }
}
