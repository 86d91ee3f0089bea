/*
 * Keeps the state of a suspended AppMarketManager.getAppResByPkg call. On resume it stores the
 * value in result, sets the sign bit of label, and calls getAppResByPkg again with a null argument
 * and this object.
 */
package app.manager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public final AppMarketManager repository;
    public String ssid;
    public Object result;
    public int label;

    public ConnectContinuation(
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
        return this.repository.getAppResByPkg(null, this);
    }
}
