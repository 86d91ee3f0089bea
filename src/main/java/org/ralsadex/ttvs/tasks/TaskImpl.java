package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.Continuation;
import com.ralsadex.ttvs.tasks.DuplicateTaskCompletionException;
import com.ralsadex.ttvs.tasks.OnCompleteListener;
import com.ralsadex.ttvs.tasks.OnSuccessListener;
import com.ralsadex.ttvs.tasks.SuccessContinuation;
import com.ralsadex.ttvs.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task behind TaskCompletionSource and CancellationTokenImpl: completes once, then tells its listeners.
 */
public class TaskImpl<TResult> extends Task<TResult> {
    /** Runs listeners added without an executor on the completing thread. */
    private static final Executor IMMEDIATE = Runnable::run;

    private final Object lock = new Object();
    private final List<UpdateExecutor<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult value) {
        finish(value, null, false);
    }

    public void setException(Exception value) {
        finish(null, value, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(TResult value, Exception error, boolean cancel) {
        List<UpdateExecutor<TResult>> toTell;
        synchronized (lock) {
            if (complete) {
                throw new DuplicateTaskCompletionException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (UpdateExecutor<TResult> listener : toTell) {
            listener.onTaskUpdate(this);
        }
    }

    private Task<TResult> add(UpdateExecutor<TResult> listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.onTaskUpdate(this);
        }
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(IMMEDIATE, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return add(new CompletedExecutor<>(executor, listener));
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(IMMEDIATE, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return add(new SuccessExecutor<>(executor, listener));
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        ContinuationExecutor<TResult, TContinuationResult> next = new ContinuationExecutor<>(executor, continuation);
        add(next);
        return next.getTask();
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        ContinuationWithExecutor<TResult, TContinuationResult> next = new ContinuationWithExecutor<>(executor, continuation);
        add(next);
        return next.getTask();
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        SuccessContinuationExecutor<TResult, TContinuationResult> next = new SuccessContinuationExecutor<>(executor, continuation);
        add(next);
        return next.getTask();
    }
}
