package app.account;

/**
 * Binding event: the device changed or binding ended; the machine goes back to BindingState.
 */
public final class MainScreen extends UiStateBase {
    public static final MainScreen INSTANCE = new MainScreen();

    private MainScreen() {}

    @Override
    public String toString() {
        return "MainScreen";
    }
}
