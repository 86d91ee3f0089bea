package account.delete;

/** Delete-account step: The account is deleted; the screen closes. */
public final class DeleteExitState extends DeleteState {
    public static final DeleteExitState INSTANCE = new DeleteExitState();

    private DeleteExitState() {
    }
}
