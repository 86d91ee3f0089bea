// Stand-in for androidx.work.ListenableWorker (WorkManager) as a delegate is run, under an invented name:
// wraps the real worker; startWork hands its result future on.
package work;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseWorker {
    public final androidx.work.ListenableWorker real;

    public BaseWorker(androidx.work.ListenableWorker real) {
        this.real = real;
    }

    public concurrent.ListenableResult startWork() {
        ListenableFuture<androidx.work.ListenableWorker.Result> future = real.startWork();
        return new concurrent.ListenableResult() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                future.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return future.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException {
                return future.get(timeout, unit);
            }
        };
    }
}
