/*
 * Stores the modifier, device type and name for DeviceComposables2.DisconnectedAnimation, and
 * makes that call each time it is invoked with a composer.
 */
package app.device.ui;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeviceNameContent extends Lambda implements me.e_2 {
    public final int changed;
    public final String name;
    public final Device.Type deviceType;
    public final J0.o modifier;

    public DeviceNameContent(J0.o modifier, Device.Type type, String str, int i) {
        super(2);
        this.modifier = modifier;
        this.deviceType = type;
        this.name = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        String name = this.name;
        // changed gains bit 0 before x0.d_2.Z, so an input of 0 is sent as 1 and an input of 2 as
        // 3.
        DeviceComposables2.DisconnectedAnimation(this.modifier, this.deviceType, name, composer, x0.d_2.Z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
