/*
 * Holds the suspended state of SyncState.deleteFile; on resume it records the result, sets the
 * label's top bit and re-enters deleteFile with itself to continue.
 */
package app.history;

import app.stats.SyncState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
    public final SyncState storage;
    public Object result;
    public int label;

    public StorageContinuation(SyncState syncState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.storage = syncState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.deleteFile(null, this);
    }
}
