// Stand-in for CameraX's TorchControl (camera-camera2) under this package's name: keeps the torch state; no lamp behind it.
package app.camera;

import java.util.concurrent.Executor;

import executors.CameraExecutor;

public class TorchControl {
    public final Executor executor;
    public volatile boolean torchOn;

    public TorchControl() {
        this(new CameraExecutor());
    }

    public TorchControl(Executor executor) {
        this.executor = executor;
    }
}
