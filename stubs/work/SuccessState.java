// Stand-in for androidx.work.Operation.State.SUCCESS under an invented name.
package work;

public final class SuccessState extends app.misc.OperationState {
    public SuccessState() {}

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
