/*
 * Captures the arguments of one DeviceComposables2.AnimatedConnectStatus call so it can be run
 * later with a composer. Every captured value is forwarded unchanged except changed.
 */
package app.device.ui;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConnectStatusAnimation extends Lambda implements me.e_2 {
    public final int changed;
    public final boolean connected;
    public final Device.Type deviceType;
    public final me.a_2 onDone;
    public final J0.o modifier;
    public final boolean animated;

    public ConnectStatusAnimation(J0.o modifier, Device.Type type, boolean z, boolean z2, me.a_2 function0, int i) {
        super(2);
        this.modifier = modifier;
        this.deviceType = type;
        this.connected = z;
        this.animated = z2;
        this.onDone = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 forced on before it goes through x0.d_2.Z, so 0 is sent as 1. The
        // second invoke argument is unboxed and then ignored.
        DeviceComposables2.AnimatedConnectStatus(this.modifier, this.deviceType, this.connected, this.animated, this.onDone, composer, x0.d_2.Z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
