/*
 * Frame for the suspending UpdateManager.awaitState. The saved fields and label carry its progress
 * across suspensions, and invokeSuspend re-enters awaitState with this frame so it can resume from
 * label.
 */
package app.fota;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateOffsetContinuation extends ContinuationImpl {
    // Values kept across suspension points of FotaManager.awaitState
    public UpdateManager savedManager;
    public long savedLong;
    public boolean savedFlag;
    public int label;
    public final UpdateManager owner;
    public Object result;

    public StateOffsetContinuation(UpdateManager fotaManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = fotaManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(0L, false, this);
    }
}
