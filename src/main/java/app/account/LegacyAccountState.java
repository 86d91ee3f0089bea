package app.account;

/**
 * The binding state while the connected glasses still belong to an old account; the
 * legacy_account_glasses dialog stays open while the device state is one of these.
 */
public final class LegacyAccountState extends DeviceState {
    public static final LegacyAccountState INSTANCE = new LegacyAccountState();

    private LegacyAccountState() {}
}
