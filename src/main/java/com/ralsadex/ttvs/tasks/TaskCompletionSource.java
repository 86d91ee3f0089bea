package com.ralsadex.ttvs.tasks;

import org.ralsadex.ttvs.tasks.TaskImpl;

/**
 * The producer's side of a {@link Task}: sets its result or exception once.
 */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public boolean trySetResult(TResult result) {
        try {
            task.setResult(result);
            return true;
        } catch (DuplicateTaskCompletionException e) {
            return false;
        }
    }

    public boolean trySetException(Exception exception) {
        try {
            task.setException(exception);
            return true;
        } catch (DuplicateTaskCompletionException e) {
            return false;
        }
    }
}
