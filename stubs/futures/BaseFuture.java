// Stand-in for the AbstractFuture copy inside AndroidX (work / concurrent-futures) under an invented name:
// a plain settable ListenableFuture whose state is the value field (CancelledFuture when cancelled, FailedValue on failure).
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BaseFuture implements ListenableFuture {
    private static final Object NULL = new Object();

    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList();

    protected boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    protected boolean setException(Throwable t) {
        return complete(new FailedValue(t));
    }

    // follows another future's outcome
    protected boolean setFuture(ListenableFuture future) {
        if (value != null) {
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    private boolean complete(Object state) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = state;
            notifyAll();
            toRun = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelledFuture(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledFuture;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object state = value;
        if (state instanceof CancelledFuture) {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof FailedValue) {
            throw new ExecutionException(((FailedValue) state).cause);
        }
        return state == NULL ? null : state;
    }

    static final class FailedValue {
        final Throwable cause;

        FailedValue(Throwable cause) {
            this.cause = cause;
        }
    }
}
