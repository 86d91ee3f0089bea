// Stand-in for CameraX's surface processor (camera-core processing) under a second invented name: posts work until released.
package surface;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import executors.CameraExecutor;

public class Renderer extends processing.Renderer {
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final Executor executor = new CameraExecutor();

    // runs task on the processor's thread; onRejected when released or refused
    public void post(Runnable task, Runnable onRejected) {
        if (released.get()) {
            onRejected.run();
            return;
        }
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }
}
