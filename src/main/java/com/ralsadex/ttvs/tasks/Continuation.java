package com.ralsadex.ttvs.tasks;

/**
 * Work run when a task completes, on the completed task.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
