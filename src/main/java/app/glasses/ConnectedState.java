package app.glasses;

/**
 * The connect state machine reports Connected.
 */
public final class ConnectedState extends ConnectionState {
    public static final ConnectedState INSTANCE = new ConnectedState();

    private ConnectedState() {
    }
}
