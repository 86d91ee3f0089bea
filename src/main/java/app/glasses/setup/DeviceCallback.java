/*
 * Binds a one-argument callback to a discovered device as a no-argument Kotlin function, so the
 * callback can be run later without the caller keeping the device. invoke hands the stored device
 * to the callback and returns Unit.
 */
package app.glasses.setup;

import kotlin.Unit;

import cn.taltenex.mercury.pair.DiscoveredDevice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeviceCallback extends Lambda implements Function0 {

    public final Function1 callback;
    public final DiscoveredDevice device;
    public final int kind;

    public DeviceCallback(Function1 callback, DiscoveredDevice device, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public Object invoke() {
        // Every kind value, whether 0, 1 or any other, runs the same call, so kind never changes
        // what happens or what is returned.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.device);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.device);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.device);
                return Unit.INSTANCE;
        }
    }
}
