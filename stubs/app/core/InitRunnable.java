// Stand-in for CameraX.initInternal's runnable (CameraX) under an invented name: marks the camera initialised
// and completes the future with null.
package app.core;

import java.util.concurrent.Executor;

public final class InitRunnable implements Runnable {
    public final CameraInitializer initializer;
    public final android.app.Activity activity;
    public final Executor executor;
    public final app.task.TaskCompletion completion;
    public final long startMs;

    public InitRunnable(CameraInitializer initializer, android.app.Activity activity, Executor executor,
                        app.task.TaskCompletion completion, long startMs) {
        this.initializer = initializer;
        this.activity = activity;
        this.executor = executor;
        this.completion = completion;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        initializer.initialized = true;
        completion.a(null);
    }
}
