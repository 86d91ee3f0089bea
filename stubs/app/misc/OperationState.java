// Stand-in for androidx.work.Operation.State under an invented name: the state of an enqueued
// WorkManager operation (work.WorkOperation.IN_PROGRESS, work.SuccessState, work.FailureState).
package app.misc;

public abstract class OperationState {
    protected OperationState() {}
}
