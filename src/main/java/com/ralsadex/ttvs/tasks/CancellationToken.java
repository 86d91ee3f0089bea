package com.ralsadex.ttvs.tasks;

/**
 * Lets work see whether its cancellation was requested.
 */
public abstract class CancellationToken {

    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
