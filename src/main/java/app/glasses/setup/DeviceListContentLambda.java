package app.glasses.setup;

import app.device.ui.DeviceItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the pairing screen's device list: one row per found device, as the first commit's
 * DeviceItemContent default branch draws it (the glasses' name and serial; a tap hands the device to
 * onDeviceClick). kind 0 is that list.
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
        ((g0.g_2) scope).m(devices.size(), null, null,
                new F0.c_2(new DeviceItemContent(devices, devices, this.onDeviceClick, 6), 1142662231, true));
        return Unit.INSTANCE;
    }
}
