// Stand-in for a CameraX capture-request step (camera-core capture pipeline) under an invented name: runs its action once.
package capture;

public class CaptureRequestTask {
    public final Runnable action;
    public boolean executed;

    public CaptureRequestTask(Runnable action) {
        this.action = action;
    }

    public void execute() {
        if (!executed) {
            executed = true;
            action.run();
        }
    }
}
