/*
 * Holds the suspended state of RemoteDataSource.fetchRadioStations between resumptions: the value
 * it was resumed with, a resume label, and the owner, so that resuming can call the same method
 * again.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for RemoteDataSource.fetchRadioStations.
public final class ResumeAContinuation extends ContinuationImpl {

    /**
     * Value or failure delivered on the last resumption, which the suspend method reads back when
     * it re-enters.
     */
    public Object result;
    /**
     * Resume point of the suspend method; the sign bit marks a resumption, and the method has to
     * clear it before it branches on the remaining value.
     */
    public int label;

    public final RemoteDataSource owner;

    public ResumeAContinuation(RemoteDataSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object resumed = result;
        this.result = resumed;
        // Setting the sign bit tells fetchRadioStations that it is being resumed with this object
        // rather than called fresh with a new continuation.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the method takes its state from this continuation and
        // not from its parameters.
        return owner.fetchRadioStations(null, null, this);
    }
}
