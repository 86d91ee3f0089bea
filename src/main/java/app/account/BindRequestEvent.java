package app.account;

/**
 * Side effect: bind the current device to the account.
 */
public final class BindRequestEvent extends DeviceEvent {
    public static final BindRequestEvent INSTANCE = new BindRequestEvent();

    private BindRequestEvent() {}

    @Override
    public String toString() {
        return "BindRequestEvent";
    }
}
