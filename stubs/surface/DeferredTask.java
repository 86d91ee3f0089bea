// Stand-in for a deferred CameraX surface step (camera-core) under an invented name: runs its action once.
package surface;

public class DeferredTask implements Runnable {
    public final Runnable action;
    private boolean ran;

    public DeferredTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (!ran) {
            ran = true;
            action.run();
        }
    }
}
