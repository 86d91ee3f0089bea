package app.glasses;

/**
 * The connection to the paired glasses was lost; the device composables show the disconnected
 * animation for it.
 */
public final class DisconnectedState extends ConnectionState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    private DisconnectedState() {
    }
}
