package com.ralsadex.ttvs.tasks;

/**
 * Told when a task completes, whatever its outcome.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
