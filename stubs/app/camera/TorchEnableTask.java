// Stand-in for CameraX's enable-torch task (camera-camera2 TorchControl) under this package's name: records the state and completes.
package app.camera;

import completer.ResultCompleter;

public final class TorchEnableTask implements Runnable {
    public final TorchControl control;
    public final ResultCompleter completer;
    public final boolean enable;

    public TorchEnableTask(TorchControl control, ResultCompleter completer, boolean enable) {
        this.control = control;
        this.completer = completer;
        this.enable = enable;
    }

    @Override
    public void run() {
        control.torchOn = enable;
        completer.set(null);
    }
}
