// Stand-in for the AMap SDK's thread pool config (obfuscated in the served navi jar) under the
// renamer's name: pool sizes from the CPU count, the keep-alive time, a bounded queue, and named
// threads made by the builder's factory.
package app.stats;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.io.PoolConfigBuilder;

public class PoolConfig implements ThreadFactory {
    public static final ThreadFactory DEFAULT_THREAD_FACTORY = Executors.defaultThreadFactory();

    public final int corePoolSize;
    public final int maximumPoolSize;
    public final long keepAliveTime;
    public final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory factory;
    private final String threadName;
    private final AtomicInteger count = new AtomicInteger();

    public PoolConfig(PoolConfigBuilder builder) {
        int cpus = Runtime.getRuntime().availableProcessors();
        this.corePoolSize = Math.max(2, Math.min(cpus - 1, 4));
        this.maximumPoolSize = cpus * 2 + 1;
        this.keepAliveTime = builder.keepAliveSeconds;
        this.workQueue = new LinkedBlockingQueue<>(256);
        this.factory = builder.threadFactory != null ? builder.threadFactory : DEFAULT_THREAD_FACTORY;
        this.threadName = builder.threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = factory.newThread(r);
        if (threadName != null) {
            t.setName(threadName + "-" + count.incrementAndGet());
        }
        return t;
    }
}
