/*
 * Creates one shared thread pool when the class is first loaded and publishes it through INSTANCE.
 * The static block fills a config builder, turns it into a PoolConfig, then gives a new pool its
 * task map, listener and a ThreadPoolExecutor before INSTANCE is assigned.
 */
package app.stats;

import app.io.PoolConfigBuilder;
import app.pool.PoolBase;
import app.state.TaskListener;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GlobalThreadPool extends PoolBase {

    /**
     * Assigned last, so it is set even when creating the executor threw and the executor
     * assignment was skipped.
     */
    public static final GlobalThreadPool INSTANCE;

    static {
        // The thread name is only needed while the config is built
        PoolConfigBuilder configBuilder = new PoolConfigBuilder();
        configBuilder.threadFactory = PoolConfig.DEFAULT_THREAD_FACTORY;
        configBuilder.keepAliveSeconds = 30;
        configBuilder.threadName = "amap-global-threadPool";
        PoolConfig config = new PoolConfig(configBuilder);
        configBuilder.threadName = null;

        GlobalThreadPool pool = new GlobalThreadPool();
        pool.tasks = new ConcurrentHashMap<>();
        pool.listener = new TaskListener(pool);
        try {
            // The config is passed as the sixth constructor argument, so PoolConfig must implement
            // ThreadFactory or RejectedExecutionHandler to match an overload.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(config.corePoolSize, config.maximumPoolSize,
                    config.keepAliveTime, TimeUnit.SECONDS, config.workQueue, config);
            pool.executor = executor;
            // With core threads allowed to time out after keepAliveTime, an idle pool can shrink
            // to zero threads.
            executor.allowCoreThreadTimeOut(true);
        } catch (Throwable e) {
            // The failure is reported and printed but not rethrown, so class initialisation still
            // completes.
            ErrorReporter.report("TPool", "ThreadPool", e);
            e.printStackTrace();
        }
        INSTANCE = pool;
    }
}
