package app.account;

/**
 * Binding event: the user confirmed binding ("user_confirmed").
 */
public final class ProfileScreenRoute {
    public static final ProfileScreenRoute INSTANCE = new ProfileScreenRoute();

    private ProfileScreenRoute() {}

    @Override
    public String toString() {
        return "ProfileScreenRoute";
    }
}
