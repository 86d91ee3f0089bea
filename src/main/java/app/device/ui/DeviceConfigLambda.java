/*
 * Holds the arguments of one DeviceComposables2.SimpleConnectDeviceAnimation call and replays them
 * with a given Composer. The modifier, device type, ConnectState and handler are passed on in the
 * order they were stored.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.glasses.ConnectState;
import app.glasses.GlassesActionHandler;

import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceConfigLambda extends Lambda implements Function2 {
    public final ConnectState settings;
    public final Device.Type deviceType;
    public final GlassesActionHandler config;
    public final J0.o owner;
    public final int flags;

    /**
     * The device type comes before the ConnectState here, the same order invoke hands them to
     * SimpleConnectDeviceAnimation.
     */
    public DeviceConfigLambda(J0.o modifier, Device.Type deviceType, ConnectState settings, GlassesActionHandler config, int flags) {
        super(2);
        this.owner = modifier;
        this.deviceType = deviceType;
        this.settings = settings;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags2) {
        Composer com = (Composer) composer;
        ((Number) flags2).intValue();
        // The incoming int is dropped. The stored flags have bit 0 set, so 6 becomes 7, then go
        // through x0.d_2.Z.
        int startFlags = x0.d_2.Z(flags | 1);
        GlassesActionHandler config = this.config;
        DeviceComposables2.SimpleConnectDeviceAnimation(owner, deviceType, settings, config, (x0.m_2) com, startFlags);
        return Unit.INSTANCE;
    }
}
