// Stand-in for Flutter's renderer texture entry under its minified name (R8): a texture id with its SurfaceTexture.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

public class k_2 {
    public final long a;
    public final SurfaceTextureWrapper b;

    public k_2(long id, SurfaceTexture surfaceTexture) {
        this.a = id;
        this.b = new SurfaceTextureWrapper(surfaceTexture);
    }
}
