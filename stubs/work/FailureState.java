// Stand-in for androidx.work.Operation.State.FAILURE under an invented name: carries the cause.
package work;

public final class FailureState extends app.misc.OperationState {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
