// Stand-in for CameraX's DefaultSurfaceProcessor (camera-core processing) under an invented name: takes camera frames
// on its texture and keeps the output surfaces; frames are counted, not drawn (no GL here).
package render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

import executors.CameraExecutor;

public class Renderer implements SurfaceTexture.OnFrameAvailableListener {
    public final CameraExecutor executor = new CameraExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Preview preview = new Preview();
    public final Map<SurfaceSource, Surface> sourceSurfaces = new LinkedHashMap();
    public int inputCount;
    public long frames;

    public Renderer() {
        preview.init();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frames++;
    }
}
