package app.login.ui;

/**
 * The phone login's state once the login went through (after Idle and Sending); the login screen
 * finishes on it.
 */
public final class LoginSuccessEvent {
    public static final LoginSuccessEvent INSTANCE = new LoginSuccessEvent();

    private LoginSuccessEvent() {
    }
}
