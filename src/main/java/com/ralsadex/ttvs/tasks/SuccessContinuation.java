package com.ralsadex.ttvs.tasks;

/**
 * Work run when a task succeeds, on its result; it gives the next task.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
