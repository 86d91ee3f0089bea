package app.account;

/**
 * Binding event: the device is bound to the account.
 */
public final class SecurityScreen extends UiStateBase {
    public static final SecurityScreen INSTANCE = new SecurityScreen();

    private SecurityScreen() {}

    @Override
    public String toString() {
        return "SecurityScreen";
    }
}
