package app.account;

/**
 * The binding state reached after the security screen: the device is bound and active.
 */
public final class DeviceStateConstants extends DeviceState {
    public static final DeviceStateConstants INSTANCE = new DeviceStateConstants();

    private DeviceStateConstants() {}
}
