/*
 * Wraps another b_2 and passes each of its calls on to that future. Subclasses such as
 * ChainedFuture can override cancel and get, while d, isCancelled and isDone stay final and tied
 * to the delegate. listener is the failure hook that ChainedFuture reports to.
 */
package util.future;

import app.media.MediaAdapter;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import la.b_2;

import util.concurrent.FailureHandler;

import app.misc.DrawableUtils;

public class DelegatingFuture implements b_2 {
    public FailureHandler listener;
    public final b_2 delegate;

    public DelegatingFuture(b_2 delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * The delegate is built by DrawableUtils.getFuture from a MediaAdapter bound to this instance;
     * ChainedFuture gets its delegate this way.
     */
    public DelegatingFuture() {
        this.delegate = DrawableUtils.getFuture(new MediaAdapter(this, 5));
    }

    /**
     * An existing DelegatingFuture is returned as is, so wrappers never nest; any other future
     * gets a new wrapper.
     */
    public static DelegatingFuture wrap(b_2 future) {
        return future instanceof DelegatingFuture ? (DelegatingFuture) future : new DelegatingFuture(future);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void d(Runnable runnable, Executor executor) {
        this.delegate.d(runnable, executor);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
