/*
 * Replays a DeviceComposables2.GlassesConnectAnimation call using the stored modifier, connected
 * flag, status text, device type and GlassesActionLambda. The only thing added at invoke time is
 * the composer.
 */
package app.device.ui;

import app.glasses.GlassesActionLambda;

import cn.taltenex.mercury.connectivity.device.data.Device;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeviceStatusWrapper extends Lambda implements me.e_2 {
    public final boolean connected;
    public final int changed;
    public final J0.o modifier;
    public final Device.Type deviceType;
    public final String string;
    public final GlassesActionLambda state;

    /**
     * The constructor takes the text before the type, and invoke keeps that same order when
     * forwarding them.
     */
    public DeviceStatusWrapper(J0.o modifier, boolean z, String str, Device.Type type, GlassesActionLambda glassesActionLambda, int i) {
        super(2);
        this.modifier = modifier;
        this.connected = z;
        this.string = str;
        this.deviceType = type;
        this.state = glassesActionLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Number) obj2).intValue();
        GlassesActionLambda status = this.state;
        boolean connected = this.connected;
        String statusText = this.string;
        // changed is sent with bit 0 set, so 2 becomes 3. The second invoke argument only has to
        // be a non-null Number.
        DeviceComposables2.GlassesConnectAnimation(this.modifier, connected, statusText, this.deviceType, status, composer, x0.d_2.Z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
