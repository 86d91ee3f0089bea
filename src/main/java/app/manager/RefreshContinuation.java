/*
 * Keeps the state of a suspended AppMarketManager.fetchMercuryAppResources call. On resume it
 * stores the value in result, sets the sign bit of label, and calls the method again with this
 * object.
 */
package app.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final AppMarketManager repository;
    public Object result;
    public int label;

    public RefreshContinuation(
            AppMarketManager appRepository,
            ContinuationImpl continuationImpl
    ) {
        super(continuationImpl);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMercuryAppResources(this);
    }
}
