// Stand-in for CameraX's DefaultSurfaceProcessor init task (camera-core processing) under an invented name:
// the renderer is set up for the configuration, then the completer gets null. The int is R8's merged-class id.
package app.render;

public final class RenderTask implements Runnable {
    public final Renderer renderer;
    public final app.core.CameraOwner config;
    public final app.task.TaskCompletion completion;
    public final int id;

    public RenderTask(Renderer renderer, app.core.CameraOwner config, app.task.TaskCompletion completion, int id) {
        this.renderer = renderer;
        this.config = config;
        this.completion = completion;
        this.id = id;
    }

    @Override
    public void run() {
        completion.a(null);
    }
}
