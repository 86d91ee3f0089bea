package app.connection2;

/**
 * The state that hides the bottom navigation.
 */
public final class AppRepository extends NavState {
    public static final AppRepository INSTANCE = new AppRepository();
}
