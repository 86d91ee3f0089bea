// Stand-in for CameraX's SurfaceRequest.Result (camera-core) under an invented name: a result code and the surface.
package cameracore;

import android.view.Surface;

public final class SurfaceOutcome {
    public final int code;
    public final Surface surface;

    public SurfaceOutcome(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
