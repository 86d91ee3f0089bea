/*
 * Holds the inputs of a DeviceComposables2.GlassesConnectDeviceAnimation call and makes that call
 * each time it is invoked with a composer. Unlike DeviceStatusWrapper, it carries a ConnectState
 * in place of a boolean connected flag.
 */
package app.device.ui;

import app.glasses.ConnectState;
import app.glasses.GlassesActionLambda;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeviceTypeContent extends Lambda implements me.e_2 {
    public final int changed;
    public final ConnectState connectState;
    public final Device.Type deviceType;
    public final J0.o modifier;
    public final String string;
    public final GlassesActionLambda state;

    public DeviceTypeContent(J0.o modifier, Device.Type type, ConnectState connectState, String str, GlassesActionLambda glassesActionLambda, int i) {
        super(2);
        this.modifier = modifier;
        this.deviceType = type;
        this.connectState = connectState;
        this.string = str;
        this.state = glassesActionLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        GlassesActionLambda status = this.state;
        Device.Type resource = this.deviceType;
        ConnectState connectState = this.connectState;
        // changed is passed through x0.d_2.Z with its lowest bit set. The second invoke argument
        // is cast and unboxed but otherwise unused.
        DeviceComposables2.GlassesConnectDeviceAnimation(this.modifier, resource, connectState, this.string, status, composer, x0.d_2.Z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
