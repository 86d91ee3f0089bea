package com.ralsadex.ttvs.tasks;

/**
 * Told the result when a task succeeds.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
