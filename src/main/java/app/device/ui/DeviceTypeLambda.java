/*
 * Replays one DeviceComposables2.SimpleDisconnectedAnimation call with its stored modifier and
 * device type.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceTypeLambda extends Lambda implements Function2 {
    public final int flags;
    public final Device.Type deviceType;
    public final J0.o owner;

    public DeviceTypeLambda(J0.o modifier, Device.Type deviceType, int flags) {
        super(2);
        this.owner = modifier;
        this.deviceType = deviceType;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags2) {
        Composer com = (Composer) composer;
        ((Number) flags2).intValue();
        // The supplied int is dropped. The stored flags get bit 0 set, so 2 becomes 3, before
        // x0.d_2.Z.
        int startFlags = x0.d_2.Z(flags | 1);
        DeviceComposables2.SimpleDisconnectedAnimation(owner, deviceType, (x0.m_2) com, startFlags);
        return Unit.INSTANCE;
    }
}
