// Stand-in for androidx.camera.core.CameraX (CameraX) as its initialisation reads it, under an invented name:
// executor = the camera executor initialisation runs on.
package app.core;

import java.util.concurrent.Executor;

public class CameraInitializer {
    public final Executor executor;
    public volatile boolean initialized;
    /** The future of CameraX's initialisation; the stand-in camera has nothing to wait for. */
    public la.b_2 initializeFuture = util.future.ImmediateFuture.EMPTY_RESULT;

    public CameraInitializer(Executor executor) {
        this.executor = executor;
    }
}
