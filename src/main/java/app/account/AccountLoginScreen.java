package app.account;

/**
 * Binding event: the glasses belong to another user ("different_user").
 */
public final class AccountLoginScreen {
    public static final AccountLoginScreen INSTANCE = new AccountLoginScreen();

    private AccountLoginScreen() {}

    @Override
    public String toString() {
        return "AccountLoginScreen";
    }
}
