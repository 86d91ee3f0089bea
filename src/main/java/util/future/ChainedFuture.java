/*
 * Chains one asynchronous step after another. run waits for inputFuture, passes its value to
 * function and follows the b_2 that function returns, while results are read from the inherited
 * delegate. cancel passes its flag to run through cancelQueue, so a cancel that lands while
 * function runs still reaches the transformed future. doneLatch opens when run ends, however it
 * ends, which lets the get methods read transformedFuture only after run has set or cleared it.
 */
package util.future;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import la.b_2;

import app.misc.SpannableUtils;

public final class ChainedFuture extends DelegatingFuture implements Runnable {
    public AsyncFunction function;
    public b_2 inputFuture;
    /**
     * volatile because run writes it while cancel and get may read it on other threads.
     */
    public volatile b_2 transformedFuture;
    /**
     * Capacity one: it carries the mayInterruptIfRunning flag from a successful cancel to run.
     */
    public final LinkedBlockingQueue cancelQueue = new LinkedBlockingQueue(1);
    /**
     * Counted down once, in the finally block of run.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    /**
     * No delegate is passed, so the inherited no-argument constructor supplies it.
     */
    public ChainedFuture(AsyncFunction function, b_2 inputFuture) {
        this.function = function;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    /**
     * Blocks until an element arrives and retries after each interrupt, then sets the interrupt
     * flag again once, so the caller still sees the interrupt.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;

        Object value;
        try {
            while (true) {
                try {
                    value = queue.take();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }

        return value;
    }

    /**
     * Only the call that actually cancels the delegate goes on. The flag is queued before the
     * inner futures are cancelled, so run, once it sees the cancellation, waits at most until this
     * put.
     */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (super.cancel(mayInterruptIfRunning)) {
            boolean interrupted = false;

            Boolean value;
            try {
                value = mayInterruptIfRunning;

                while (true) {
                    try {
                        this.cancelQueue.put(value);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

            }

            // Fields are read into locals because run may set them to null at the same time.
            b_2 input = this.inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }

            b_2 transformed = this.transformedFuture;
            if (transformed != null) {
                transformed.cancel(mayInterruptIfRunning);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * While the delegate is not done, it waits stage by stage: for the input, then for run to end,
     * then for the transformed future. Any stage may throw; for example, a failed input throws
     * ExecutionException from input.get.
     */
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!this.delegate.isDone()) {
            b_2 input = this.inputFuture;
            if (input != null) {
                input.get();
            }

            this.doneLatch.await();
            b_2 transformed = this.transformedFuture;
            if (transformed != null) {
                transformed.get();
            }
        }

        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to nanoseconds so each stage can subtract its time: 2 seconds
        // becomes 2,000,000,000 ns, and if input.get takes 500 ms, the latch gets 1,500,000,000
        // ns.
        if (!this.delegate.isDone()) {
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            if (unit != nanoseconds) {
                timeout = nanoseconds.convert(timeout, unit);
                unit = nanoseconds;
            }

            b_2 input = this.inputFuture;
            if (input != null) {
                long inputStart = System.nanoTime();
                input.get(timeout, unit);
                // Math.max stops a clock that seems to go backwards from adding time to the
                // budget.
                timeout -= Math.max(0L, System.nanoTime() - inputStart);
            }

            long latchStart = System.nanoTime();
            // await returns false when the remaining budget runs out before run ends.
            if (this.doneLatch.await(timeout, unit)) {
                timeout -= Math.max(0L, System.nanoTime() - latchStart);
                b_2 transformed = this.transformedFuture;
                if (transformed != null) {
                    transformed.get(timeout, unit);
                }

            } else {
                throw new TimeoutException();
            }
        }

        return this.delegate.get(timeout, unit);
    }

    /**
     * transformedFuture is set before the cancellation check, so a cancel that happens at the same
     * time either finds and cancels it there or is seen here.
     */
    @Override
    public final void run() {
        try {
            Object input;
            try {
                input = FutureUtils.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                // A cancelled input cancels this future without interrupting it, and function is
                // never called.
                this.cancel(false);
                return;
            } catch (ExecutionException e) {
                // An input failure reaches listener, if set, as the unwrapped cause.
                Throwable cause = e.getCause();
                if (this.listener != null) {
                    this.listener.onFailure(cause);
                }

                return;
            }

            b_2 transformed = this.function.apply(input);
            this.transformedFuture = transformed;
            // When not cancelled, a CompletionRunnable for transformed is passed to its d together
            // with the executor from SpannableUtils.
            if (!this.delegate.isCancelled()) {
                transformed.d(new CompletionRunnable(16, this, transformed, false), SpannableUtils.getExecutor());
                return;
            }

            // cancelled meanwhile: pass the cancellation on to the transformed future
            boolean mayInterruptIfRunning = (Boolean) takeUninterruptibly(this.cancelQueue);
            transformed.cancel(mayInterruptIfRunning);
            // Cleared so the get methods skip a future that has already been cancelled.
            this.transformedFuture = null;
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            if (this.listener != null) {
                this.listener.onFailure(cause);
            }
        } catch (Exception e) {
            if (this.listener != null) {
                this.listener.onFailure(e);
            }
        } catch (Error e) {
            if (this.listener != null) {
                this.listener.onFailure(e);
            }
        } finally {
            // Dropping function and inputFuture releases their references; counting down here
            // opens the latch on every exit path, including the early returns, so threads waiting
            // in get are released.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }
}
