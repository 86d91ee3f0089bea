// Stand-in for the AMap SDK's thread pool task listener (obfuscated in the served navi jar) under the
// renamer's name: counts the tasks of its pool that started and ended.
package app.state;

public class TaskListener {
    public final Object pool;
    public int started;
    public int finished;

    public TaskListener(Object pool) {
        this.pool = pool;
    }

    public synchronized void onStart(Object task) {
        started++;
    }

    public synchronized void onEnd(Object task) {
        finished++;
    }
}
