package app.glasses.setup;

import app.ui3.E_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the pairing screen's device list: one tappable row per found device, showing the
 * device and handing it to onDeviceClick when tapped. kind 0 is that list.
 */
public final class DeviceListContentLambda extends Lambda implements Function1 {
    public final List devices;
    public final Function1 onDeviceClick;
    public final int kind;

    public DeviceListContentLambda(List devices, Function1 onDeviceClick, int kind) {
        super(1);
        this.devices = devices;
        this.onDeviceClick = onDeviceClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        List devices = this.devices;
        Function1 onDeviceClick = this.onDeviceClick;
        Function4 itemContent = (itemScope, index, composer, changed) -> {
            Object device = devices.get(((Number) index).intValue());
            Function0 click = () -> onDeviceClick.invoke(device);
            u0.A1_2.b(String.valueOf(device), E_2.b(J0.l_2.a, click), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
        ((g0.g_2) scope).m(devices.size(), null, null, itemContent);
        return Unit.INSTANCE;
    }
}
