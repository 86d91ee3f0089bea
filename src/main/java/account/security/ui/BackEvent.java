package account.security.ui;

/**
 * Back: leave the dialog.
 */
public final class BackEvent extends SecurityEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    // The name PasswordViewModelAction reads.
    public static final BackEvent instance = INSTANCE;
}
