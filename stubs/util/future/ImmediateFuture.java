// Stand-in for CameraX's ImmediateFuture (camera-core impl.utils.futures) under an invented package: a future that is
// done from the start, with a value or (kind 1) a failure; hands on to Guava's immediate futures. The protected
// constructor wraps any Guava future (util.future.Futures builds its results that way), so every call hands on to it.
package util.future;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ImmediateFuture implements app.async.FutureResult, la.b_2 {
    public static final ImmediateFuture EMPTY_RESULT = new ImmediateFuture(Futures.immediateFuture(null));

    public final ListenableFuture delegate;

    protected ImmediateFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public ImmediateFuture(Throwable failure, int kind) {
        this(Futures.immediateFailedFuture(failure));
    }

    public void d(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
