package app.connection2;

/**
 * The shared device-card states.
 */
public final class ViewStateDefaults {
    public static final ViewState INITIAL = new ViewState();

    private ViewStateDefaults() {
    }
}
