// Stand-in for the AMap SDK's ThreadTask (com.amap.api.col.3nl.nh in the served navi jar) under the renamer's name,
// as the app's copies of its tasks use it: a Runnable whose run() they override; kind is the R8 class id they pass.
package app.task;

public abstract class TaskBase implements Runnable {
    public final int kind;

    protected TaskBase(int kind) {
        this.kind = kind;
    }

    @Override
    public abstract void run();
}
