package app.connection2;

/**
 * A home-tab destination picked by the device type (the Glasses and Mars glasses pages).
 */
public abstract class DeviceDestination extends NavDestination {
    public DeviceDestination(int i) {
        super(i);
    }
}
