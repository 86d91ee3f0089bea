// Stand-in for the AMap SDK's background task base (obfuscated in the served navi jar) under the
// renamer's name: a Runnable whose work is execute(); a throwable from it is logged, not rethrown.
package app.task;

public abstract class BaseTask implements Runnable {
    public final int kind;

    protected BaseTask(int kind) {
        this.kind = kind;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable e) {
            android.util.Log.w("AMapTask", "task failed", e);
        }
    }
}
