package app.account;

/**
 * Binding event: the user canceled binding ("user_canceled").
 */
public final class ProfileEditScreen {
    public static final ProfileEditScreen INSTANCE = new ProfileEditScreen();

    private ProfileEditScreen() {}

    @Override
    public String toString() {
        return "ProfileEditScreen";
    }
}
