/*
 * Holds the arguments of one DeviceComposables2.SimpleConnectAnimation call and replays them when
 * invoked with a Composer. The modifier, connected flag, device type and handler pass through
 * unchanged, and the Composer is cast to x0.m_2.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.glasses.GlassesActionHandler;

import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceBooleanLambda extends Lambda implements Function2 {
    public final boolean connected;
    public final Device.Type deviceType;
    public final GlassesActionHandler config;
    public final J0.o owner;
    public final int flags;

    public DeviceBooleanLambda(J0.o modifier, boolean connected, Device.Type deviceType, GlassesActionHandler config, int flags) {
        super(2);
        this.owner = modifier;
        this.connected = connected;
        this.deviceType = deviceType;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags2) {
        Composer com = (Composer) composer;
        ((Number) flags2).intValue();
        // The supplied int is ignored. The stored flags get bit 0 set before x0.d_2.Z, so flags 4
        // becomes 5.
        int startFlags = x0.d_2.Z(flags | 1);
        GlassesActionHandler config = this.config;
        DeviceComposables2.SimpleConnectAnimation(owner, connected, deviceType, config, (x0.m_2) com, startFlags);
        return Unit.INSTANCE;
    }
}
