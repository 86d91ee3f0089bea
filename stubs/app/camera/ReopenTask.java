// Stand-in for CameraX's Camera2CameraImpl.StateCallback.ScheduledReopen (camera-camera2): a reopen that can be cancelled.
package app.camera;

public class ReopenTask {
    public final Object callback;
    public volatile boolean cancelled;

    public ReopenTask(Object callback) {
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }
}
