package account.delete;

/** Delete-account step: The user is asked to confirm the deletion. */
public final class DeleteConfirmState extends DeleteState {
    public static final DeleteConfirmState INSTANCE = new DeleteConfirmState();

    private DeleteConfirmState() {
    }
}
