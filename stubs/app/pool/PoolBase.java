// Stand-in for the AMap SDK's thread pool base (obfuscated in the served navi jar) under the renamer's
// name: the executor, the tasks it runs (by key) and the listener told about them.
package app.pool;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class PoolBase {
    public ConcurrentHashMap<Object, Object> tasks;
    public Object listener;
    public ThreadPoolExecutor executor;

    protected PoolBase() {}

    /** Runs task on the executor, remembering it until it ends. */
    public void submit(Object key, Runnable task) {
        if (executor == null) return;
        tasks.put(key, task);
        executor.execute(() -> {
            try {
                task.run();
            } finally {
                tasks.remove(key);
            }
        });
    }
}
