/*
 * Supplies one shared ThreadPoolExecutor, built lazily through the Singleton holder on the first
 * getInstance. The upload manager uses it for cache cleanup off the caller's thread. Tasks go in
 * through executeByFixedThreadPool, and shutDownPool stops the executor.
 */
package com.ralsadex.ttvs.component.upload.manager;

import com.ralsadex.ttvs.utils.Singleton;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    /**
     * With the unbounded LinkedBlockingQueue, threads beyond these two are never created, so at
     * most two tasks run and the rest wait in order.
     */
    private static final int CORE_POOL_SIZE = 2;
    private static final long KEEP_ALIVE_TIME = 10 * 1000L;
    private static final int MAX_POOL_SIZE = 4;
    private static final Singleton<ThreadPoolManager> _INSTANCE = new Singleton<ThreadPoolManager>() {
        @Override
        public ThreadPoolManager create() {
            return new ThreadPoolManager();
        }
    };

    private ThreadPoolExecutor mPoolExecutor;

    /**
     * Public, so direct construction creates a pool separate from the one getInstance returns.
     */
    public ThreadPoolManager() {
        initFixedThreadPool();
    }

    public static ThreadPoolManager getInstance(){
        return _INSTANCE.get();
    }

    private void initFixedThreadPool(){
        if (mPoolExecutor == null) {
            mPoolExecutor = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE_TIME,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    new ThreadFactory() {
                        // Per-factory counter, so threads are numbered from 0 in creation order.
                        private final AtomicInteger integer = new AtomicInteger();
                        @Override
                        public Thread newThread(Runnable r) {
                            return new Thread(r,"uploadThreadPool thread : "+integer.getAndIncrement());
                        }
                    });
        }
    }

    public void executeByFixedThreadPool(Runnable runnable){
        // After shutDownPool this field stays set, so later tasks reach a shut-down executor,
        // which rejects them with RejectedExecutionException under the default policy.
        if(mPoolExecutor!=null){
            mPoolExecutor.execute(runnable);
        }
    }

    public void shutDownPool(){
        if(mPoolExecutor!=null){
            try{
                // Already queued tasks still finish, but no new ones are accepted.
                mPoolExecutor.shutdown();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
