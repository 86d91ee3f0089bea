package account.delete;

/** Delete-account step: The SMS code is being entered. */
public final class DeleteVerifyState extends DeleteState {
    public static final DeleteVerifyState INSTANCE = new DeleteVerifyState();

    private DeleteVerifyState() {
    }
}
