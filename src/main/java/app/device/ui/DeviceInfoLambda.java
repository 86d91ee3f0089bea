/*
 * Keeps the arguments of one DeviceComposables.deviceCard call and replays them with a given
 * Composer. Unlike the DeviceComposables2 wrappers, it holds a ui.Modifier and passes the Composer
 * without a cast.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;
import ui.Modifier;

import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoLambda extends Lambda implements Function2 {
    public final String address;
    public final String serial;
    public final Device.Type deviceType;
    public final boolean enabled;
    public final Modifier owner;
    public final String name;
    public final int flagA;
    public final int flagB;

    /**
     * str, str2 and str3 land in name, address and serial in that order, and invoke passes them on
     * in the same order.
     */
    public DeviceInfoLambda(Modifier modifier, String str, String str2, String str3, Device.Type deviceType, boolean enabled, int flagA, int flagB) {
        super(2);
        this.owner = modifier;
        this.name = str;
        this.address = str2;
        this.serial = str3;
        this.deviceType = deviceType;
        this.enabled = enabled;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer com = (Composer) composer;
        ((Number) flags).intValue();
        // Only flagB is adjusted: bit 0 is set, then it goes through x0.d_2.Z. flagA goes to
        // deviceCard as stored, ahead of the Composer.
        int startFlags = x0.d_2.Z(flagB | 1);
        Modifier mod = owner;
        String name = this.name;
        String address = this.address;
        String serial = this.serial;
        Device.Type deviceType = this.deviceType;
        boolean state = this.enabled;
        int flagA = this.flagA;
        DeviceComposables.deviceCard(mod, name, address, serial, deviceType, state, flagA, com, startFlags);
        return Unit.INSTANCE;
    }
}
