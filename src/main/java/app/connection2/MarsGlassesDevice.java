/*
 * Singleton destination for the Mars glasses device, created with its own resource id. Equality is
 * by type, so every MarsGlassesDevice equals INSTANCE. hashCode returns a matching fixed constant,
 * and toString gives "MarsGlasses".
 */
package app.connection2;

import cn.taltenex.mercury.R;

public final class MarsGlassesDevice extends DeviceDestination {
    public static final MarsGlassesDevice INSTANCE = new MarsGlassesDevice(R.id.mars_glasses_device_instance);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarsGlassesDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1987682989;
    }

    @Override
    public final String toString() {
        return "MarsGlasses";
    }

    public MarsGlassesDevice(int id) {
        super(id);
    }
}
