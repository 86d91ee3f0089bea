/*
 * Chains a continuation that itself returns a task. Once the watched task completes, the
 * continuation runs through the inherited execute; the inner task it returns is then watched, and
 * only that inner task's outcome completes the task returned by getTask. An exception thrown by
 * the continuation and a failure of the inner task both end up as the result task's exception.
 */
package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.Continuation;
import com.ralsadex.ttvs.tasks.Task;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class ContinuationWithExecutor<TResult, TContinuationResult> extends UpdateExecutor<TResult> {

    public ContinuationWithExecutor(
            Executor executor,
            Continuation<TResult, Task<TContinuationResult>> continuation
    ) {
        super(executor);
        this.continuation = continuation;
    }

    private Continuation<TResult, Task<TContinuationResult>> continuation;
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
            execute(() -> chainContinuation(task));
        }
    }

    private void chainContinuation(Task<TResult> task) {
        try {
            // The continuation gets the finished task whatever its outcome, so it decides for
            // itself how to treat failure or cancellation.
            Task<TContinuationResult> continuationTask = continuation.then(task);
            // This object is passed as the first argument when registering on the inner task;
            // applyResult runs only when that inner task completes, not when it is created.
            continuationTask.addOnCompleteListener(
                    this,
                    completedTask -> applyResult(completedTask));
        } catch (Exception exception) {
            completionSource.setException(exception);
        }
    }

    private void applyResult(Task<TContinuationResult> task) {
        // Success copies the inner result across; any other outcome, including cancellation,
        // copies whatever getException returns into the result task.
        if (task.isSuccessful()) {
            TContinuationResult result = task.getResult();
            completionSource.setResult(result);
        } else {
            completionSource.setException(task.getException());
        }
    }

    /** Hands a finished inner task's outcome to the result task, as the inner task's completion listener does. */
    public static void propagateResult(ContinuationWithExecutor executor, Task task) {
        executor.applyResult(task);
    }

    public Task<TContinuationResult> getTask() {
        return completionSource.getTask();
    }
}
