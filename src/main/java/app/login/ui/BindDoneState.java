package app.login.ui;

/**
 * The phone login's state once the phone number is bound: the login screen moves on from the code
 * step.
 */
public final class BindDoneState {
    public static final BindDoneState INSTANCE = new BindDoneState();

    private BindDoneState() {
    }
}
