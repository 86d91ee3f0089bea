/*
 * Runs a Continuation once the watched task completes and exposes the continuation's outcome as a
 * separate task returned by getTask. onTaskUpdate passes runContinuation to the inherited execute,
 * and the continuation's return value, or the exception it throws, completes the internal
 * completion source.
 */
package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.Continuation;
import com.ralsadex.ttvs.tasks.Task;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class ContinuationExecutor<TResult, TContinuationResult> extends UpdateExecutor<TResult> {

    public ContinuationExecutor(
            Executor executor,
            Continuation<TResult, TContinuationResult> continuation
    ) {
        super(executor);
        this.continuation = continuation;
    }

    private Continuation<TResult, TContinuationResult> continuation;
    /**
     * One completion source per instance, so getTask can hand out the result task before the
     * watched task has finished.
     */
    private TaskCompletionSource<TContinuationResult> completionSource = new TaskCompletionSource<>();

    @Override
    public void cancel() {
        super.cancel();

        continuation = null;
        completionSource = null;
    }

    @Override
    public void onTaskUpdate(Task<TResult> task) {
        if (task.isComplete()) {
            execute(() -> runContinuation(task));
        }
    }

    private void runContinuation(Task<TResult> task) {
        try {
            // The continuation receives the whole task, so it also runs when the watched task
            // failed or was cancelled.
            TContinuationResult result = continuation.then(task);
            completionSource.setResult(result);
        } catch (Exception exception) {
            // An exception thrown by the continuation becomes the failure of the result task
            // instead of propagating out of the executed runnable.
            completionSource.setException(exception);
        }
    }

    public Task<TContinuationResult> getTask() {
        return completionSource.getTask();
    }
}
