// Stand-in for WorkManager's default thread factory (androidx.work Configuration's createDefaultExecutor) under
// its minified name (R8): threads are named "WM.task-N" for the task executor and "androidx.work-N" otherwise.
package D4;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 implements ThreadFactory {
    public final boolean isTaskExecutor;
    private final AtomicInteger threadCount = new AtomicInteger(0);

    public c_2(boolean isTaskExecutor) {
        this.isTaskExecutor = isTaskExecutor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, prefix + threadCount.incrementAndGet());
    }
}
