// Stand-in for an R8-merged CameraX DefaultSurfaceProcessor lambda (camera-core processing) under an invented name:
// kind 2 closes an output surface on request and drops it from the renderer.
package handlers;

import android.view.Surface;

import androidx.core.util.Consumer;

import render.Renderer;
import render.SurfaceSource;

public class RendererCallback implements Consumer {
    public final Renderer renderer;
    public final SurfaceSource source;
    public final int kind;

    public RendererCallback(Renderer renderer, SurfaceSource source, int kind) {
        this.renderer = renderer;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        source.close();
        Surface removed = renderer.sourceSurfaces.remove(source);
        if (removed != null) {
            renderer.preview.outputSurfaces.remove(removed);
        }
    }
}
