package app.connection2;

/**
 * The state that shows the bottom navigation.
 */
public final class HostFragment extends NavState {
    public static final HostFragment INSTANCE = new HostFragment();
}
