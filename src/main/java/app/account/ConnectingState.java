package app.account;

/**
 * The binding state while the device is being bound to the account.
 */
public final class ConnectingState extends DeviceState {
    public static final ConnectingState INSTANCE = new ConnectingState();

    private ConnectingState() {}

    @Override
    public String toString() {
        return "ConnectingState";
    }
}
