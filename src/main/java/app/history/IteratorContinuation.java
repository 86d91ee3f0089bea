/*
 * Holds the suspended state of SyncState.deleteFiles: the resume result, state label, and the
 * storage and iterator saved across suspensions. On resume it records the result, sets the label's
 * top bit and re-enters deleteFiles with itself.
 */
package app.history;

import java.util.Iterator;

import app.stats.SyncState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Object current;
    public int label;
    public final SyncState storage;

    public SyncState storage2;
    public Iterator iterator;

    public IteratorContinuation(SyncState syncState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.storage = syncState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.current = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.deleteFiles(null, this);
    }
}
