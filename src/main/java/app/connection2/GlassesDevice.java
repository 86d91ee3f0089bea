/*
 * Singleton destination for the glasses device, built with its resource id. Equality is by type
 * alone, so any GlassesDevice equals INSTANCE. hashCode is a fixed constant to match, and toString
 * gives "Glasses".
 */
package app.connection2;

import cn.taltenex.mercury.R;

public final class GlassesDevice extends DeviceDestination {
    public static final GlassesDevice INSTANCE = new GlassesDevice(R.id.glasses_device_instance);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlassesDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1045740312;
    }

    @Override
    public final String toString() {
        return "Glasses";
    }

    public GlassesDevice(int id) {
        super(id);
    }
}
