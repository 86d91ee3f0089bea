// Stand-in for CameraX's DefaultSurfaceProcessor (camera-core processing) under an invented name: post = executeSafely,
// which runs a task on the renderer's own GL thread, or its failure action once that thread no longer takes tasks.
package app.render;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class Renderer {
    private final ExecutorService glExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public void post(Runnable task, Runnable onFailure) {
        try {
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
