/*
 * Forwards a watched task's completion to an OnCompleteListener, whatever the outcome, by handing
 * the call to the execute method inherited from UpdateExecutor.
 */
package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.OnCompleteListener;
import com.ralsadex.ttvs.tasks.Task;

import java.util.concurrent.Executor;

public class CompletedExecutor <TResult extends Object> extends UpdateExecutor<TResult> {
    private OnCompleteListener<TResult> listener;

    public CompletedExecutor(
            Executor executor,
            OnCompleteListener<TResult> listener
    ) {
        super(executor);
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        // The listener reference is dropped after the base class has done its own cancel.
        this.listener = null;
    }

    @Override
    public void onTaskUpdate(Task<TResult> task) {
        // Success, failure and cancellation all count as complete here; updates that arrive before
        // completion are ignored.
        if (task.isComplete()) {
            execute(() -> notifyComplete(task));
        }
    }

    private void notifyComplete(Task<TResult> task) {
        listener.onComplete(task);
    }
}
