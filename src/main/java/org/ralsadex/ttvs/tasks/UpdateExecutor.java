package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A listener of a task's completion that runs its work on the given executor, until cancelled.
 */
public abstract class UpdateExecutor<TResult> implements Executor {
    private Executor executor;

    public UpdateExecutor(Executor executor) {
        this.executor = executor;
    }

    public void cancel() {
        executor = null;
    }

    public abstract void onTaskUpdate(Task<TResult> task);

    @Override
    public void execute(Runnable command) {
        Executor target = executor;
        if (target != null) {
            target.execute(command);
        }
    }
}
