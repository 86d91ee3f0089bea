// Stand-in for CameraX's HandlerScheduledExecutorService (camera-core impl.utils.executor) under its minified name:
// a scheduled executor; hands on to the JDK's one-thread scheduled pool.
package K;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class k_2 extends ScheduledThreadPoolExecutor {
    public k_2() {
        super(1, task -> {
            Thread thread = new Thread(task, "CameraX-scheduler");
            thread.setDaemon(true);
            return thread;
        });
    }
}
