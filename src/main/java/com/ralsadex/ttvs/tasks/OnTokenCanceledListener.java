package com.ralsadex.ttvs.tasks;

/**
 * Told when a cancellation is requested.
 */
public interface OnTokenCanceledListener {
    void onCanceled();
}
