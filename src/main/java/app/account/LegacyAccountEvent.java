package app.account;

/**
 * Side effect: the glasses belong to an old account; ask the user.
 */
public final class LegacyAccountEvent extends DeviceEvent {
    public static final LegacyAccountEvent INSTANCE = new LegacyAccountEvent();

    private LegacyAccountEvent() {}

    @Override
    public String toString() {
        return "LegacyAccountEvent";
    }
}
