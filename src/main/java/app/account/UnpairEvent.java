package app.account;

/**
 * Side effect: unpair the current device and keep the user data.
 */
public final class UnpairEvent extends DeviceEvent {
    public static final UnpairEvent INSTANCE = new UnpairEvent();

    private UnpairEvent() {}

    @Override
    public String toString() {
        return "UnpairEvent";
    }
}
