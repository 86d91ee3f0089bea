// Stand-in for a library transition's runner under an invented name (R8 merged its end listener into
// app.ui.AnimatorCallbacks kind 11): finish() runs the end action once.
package app.transition;

public class TransitionRunner {
    private final Runnable onFinish;
    public boolean finished;

    public TransitionRunner(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
