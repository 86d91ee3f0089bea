/*
 * Delivers a successful task's result to an OnSuccessListener by handing the call to the inherited
 * execute; failed or cancelled tasks never reach the listener.
 */
package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.OnSuccessListener;
import com.ralsadex.ttvs.tasks.Task;

import java.util.concurrent.Executor;

public class SuccessExecutor <TResult extends Object> extends UpdateExecutor<TResult> {
    private OnSuccessListener<? super TResult> listener;

    public SuccessExecutor(
            Executor executor,
            OnSuccessListener<? super TResult> listener
    ) {
        super(executor);
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        // The listener reference is cleared after the base class has done its own cancel.
        this.listener = null;
    }

    @Override
    public void onTaskUpdate(Task<TResult> task) {
        if (task.isSuccessful()) {
            execute(() -> notifySuccess(task));
        }
    }

    private void notifySuccess(Task<TResult> task) {
        // The listener receives the task's result value, not the task itself.
        listener.onSuccess(task.getResult());
    }
}
