/*
 * Maps Device.Type to and from the text stored in the type column: getValue() on write,
 * Device.Type.Companion.valueOf on read.
 */
package cn.taltenex.mercury.connectivity.device.data;

import org.jetbrains.annotations.NotNull;

/**
 * Room TypeConverters
 */
public final class Converters {
    
    @NotNull
    public final String deviceTypeToString(@NotNull Device.Type type) {
        return type.getValue();
    }
    
    @NotNull
    public final Device.Type stringToDeviceType(@NotNull String value) {
        return Device.Type.Companion.valueOf(value);
    }
}
