/*
 * Keeps the state of a suspended AppMarketManager.fetchDeviceType call. On resume it stores the
 * value in result, sets the sign bit of label, and calls fetchDeviceType again with a null
 * argument and this continuation.
 */
package app.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public final AppMarketManager repository;
    public Object ignored;
    public Object result;
    public int label;

    public UpdateContinuation(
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
        return this.repository.fetchDeviceType(null, this);
    }
}
