/*
 * Runs a SuccessContinuation only when the watched task succeeds, passing it the result value
 * rather than the task, then waits on the task the continuation returns and completes the task
 * from getTask with that inner task's outcome. A cancelled watched task cancels the result task
 * directly, and a failed one copies its exception across, so the continuation is skipped in both
 * cases.
 */
package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.SuccessContinuation;
import com.ralsadex.ttvs.tasks.Task;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class SuccessContinuationExecutor <TResult, TContinuationResult> extends UpdateExecutor<TResult> {

    public SuccessContinuationExecutor(
            Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation
    ) {
        super(executor);
        this.continuation = continuation;
    }

    private SuccessContinuation<TResult, TContinuationResult> continuation;
    private TaskCompletionSource<TContinuationResult> completionSource = new TaskCompletionSource<>();

    @Override
    public void cancel() {
        super.cancel();

        continuation = null;
        completionSource = null;
    }

    @Override
    public void onTaskUpdate(Task<TResult> task) {
        // The checks run in order: success, then cancellation, then a non-null exception. An
        // update that matches none of them, such as one for a task still running, changes nothing,
        // and a cancelled task is never treated as failed even if it carries an exception.
        if (task.isSuccessful()) {
            execute(() -> chainContinuation(task));
        } else if (task.isCanceled()) {
            ((TaskImpl<TContinuationResult>) completionSource.getTask()).cancel();
        } else if (task.getException() != null) {
            // On a failed update the task's exception goes straight to the result task, skipping
            // both the continuation and the executor.
            completionSource.setException(task.getException());
        }
    }

    private void chainContinuation(Task<TResult> task) {
        try {
            // getResult is only reached after isSuccessful returned true, so the continuation
            // always receives the value of a successful task.
            Task<TContinuationResult> continuationTask = continuation.then(task.getResult());
            // Completion of the returned inner task, not its creation, is what finishes the result
            // task.
            continuationTask.addOnCompleteListener(
                    this,
                    completedTask -> applyResult(completedTask));
        } catch (Exception exception) {
            // A continuation that throws fails the result task with that exception instead of
            // letting it escape the executed runnable.
            completionSource.setException(exception);
        }
    }

    private void applyResult(Task<TContinuationResult> task) {
        // If the inner task fails or is cancelled, the value of its getException is passed on
        // unchanged as the result task's exception.
        if (task.isSuccessful()) {
            TContinuationResult result = task.getResult();
            completionSource.setResult(result);
        } else {
            completionSource.setException(task.getException());
        }
    }

    /** Hands a finished inner task's outcome to the result task, as the inner task's completion listener does. */
    public static void propagateResult(SuccessContinuationExecutor executor, Task task) {
        executor.applyResult(task);
    }

    public Task<TContinuationResult> getTask() {
        return completionSource.getTask();
    }
}
