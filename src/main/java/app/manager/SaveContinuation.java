/*
 * Keeps the state of a suspended AppMarketManager.getAppList call. Each resume saves the value in
 * result, sets the top bit of label, and re-enters getAppList with this continuation.
 */
package app.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final AppMarketManager repository;
    public Object result;
    public int label;

    public SaveContinuation(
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
        return this.repository.getAppList(this);
    }
}
