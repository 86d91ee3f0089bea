/*
 * Derives facts from a Device or its type: an abbreviated serial, the DeviceSeries the type
 * belongs to, and the supportsAi flag. It also holds three default name strings.
 */
package cn.taltenex.mercury.connectivity.device.data;

import exceptions.IllegalState;

import kotlin.jvm.internal.Intrinsics;

import text.StringExtensions;

public final class DeviceKt {
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DEVICE_DEFAULT_NAME_X2 = "TalteNex X2";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DEVICE_DEFAULT_NAME_X3 = "TalteNex X3";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DEVICE_DEFAULT_NAME_MARS = "TalteNex V3";
    
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String getDisplayedSn(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.device.data.Device $this$displayedSn) {
        // Passes the serial to StringExtensions.abbreviate with 4 as the first argument and
        // returns the result.
        return StringExtensions.abbreviate(4, $this$displayedSn.getSn());
    }
    
    @org.jetbrains.annotations.NotNull
    public static final cn.taltenex.mercury.connectivity.device.data.DeviceSeries getSerials(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.device.data.Device $this$serials) {
        return getSerials($this$serials.getType());
    }
    
    /**
     * X2 maps to Mercury, X3 and X3Pro both map to MercuryLite, and Mars maps to Mars. Any other
     * type throws IllegalState(6). DeviceSeries.toDeviceType sends MercuryLite back to X3Pro, so
     * an X3 device round-trips as X3Pro.
     */
    @org.jetbrains.annotations.NotNull
    public static final cn.taltenex.mercury.connectivity.device.data.DeviceSeries getSerials(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.device.data.Device.Type $this$serials) {
        DeviceSeries series;
        if ($this$serials.equals(Device.Type.X2.INSTANCE)) {
            series = DeviceSeries.Mercury.INSTANCE;
        } else if ($this$serials.equals(Device.Type.X3.INSTANCE) ? true : $this$serials.equals(Device.Type.X3Pro.INSTANCE)) {
            series = DeviceSeries.MercuryLite.INSTANCE;
        } else {
            if (!$this$serials.equals(Device.Type.Mars.INSTANCE)) {
                throw new IllegalState(6);
            }
            series = DeviceSeries.Mars.INSTANCE;
        }
        return series;
    }
    
    /**
     * True for X3, X3Pro and Mars, false otherwise, for example X2. For X3 or X3Pro the negated
     * test is false, so the ternary yields true; for any other type the result is whether it
     * equals Mars.
     */
    public static final boolean getSupportsAi(@org.jetbrains.annotations.NotNull
    cn.taltenex.mercury.connectivity.device.data.Device $this$supportsAi) {
        Device.Type type = $this$supportsAi.getType();
        return !(Intrinsics.areEqual(type, Device.Type.X3.INSTANCE) ? true : Intrinsics.areEqual(type, Device.Type.X3Pro.INSTANCE))
                ? Intrinsics.areEqual(type, Device.Type.Mars.INSTANCE) : true;
    }
}
