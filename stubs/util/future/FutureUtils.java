// Stand-in for CameraX's Futures helpers (camera-core impl.utils.futures.Futures) under an invented name:
// getUninterruptibly hands on to Guava's Uninterruptibles.
package util.future;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** immediateFuture(value): a future already holding value; hands on to Guava. */
    public static util.pending.PendingResult immediate(Object value) {
        com.google.common.util.concurrent.ListenableFuture<Object> real =
                com.google.common.util.concurrent.Futures.immediateFuture(value);
        return new util.pending.PendingResult() {
            @Override
            public void d(Runnable listener, java.util.concurrent.Executor executor) {
                real.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return real.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return real.isCancelled();
            }

            @Override
            public boolean isDone() {
                return real.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return real.get();
            }

            @Override
            public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                    throws InterruptedException, ExecutionException, java.util.concurrent.TimeoutException {
                return real.get(timeout, unit);
            }
        };
    }

    @SuppressWarnings("unchecked")
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly((Future<Object>) future);
    }
}
