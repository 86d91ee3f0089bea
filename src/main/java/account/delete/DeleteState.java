package account.delete;

/** A step of the delete-account screen: MainState, DeleteConfirmState, DeleteVerifyState or DeleteExitState. */
public class DeleteState {
}
