/*
 * Continuation state for RememberOwnerState.runSuspend, holding a label and the latest result.
 */
package app.dispatch;

public final class ResumeContinuation
        extends fe.c_2 {
    public final RememberOwnerState continuationOwner;
    public RememberOwnerState instance;
    public int label;
    public Object result;

    public ResumeContinuation(RememberOwnerState rememberOwnerState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.continuationOwner = rememberOwnerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, so label 1 becomes 0x80000001, before re-entering runSuspend
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return continuationOwner.runSuspend(this);
    }
}
