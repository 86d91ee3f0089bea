package app.account;

/**
 * Binding event: the glasses ask for authorisation ("get_auth").
 */
public final class PasswordScreen {
    public static final PasswordScreen INSTANCE = new PasswordScreen();

    private PasswordScreen() {}

    @Override
    public String toString() {
        return "PasswordScreen";
    }
}
