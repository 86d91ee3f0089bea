package app.pairing;

import cn.taltenex.mercury.pair.DiscoveredDevice;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The tap on a row of the pairing scan list: hands the row's device to onSelect (the pair screen's
 * onDiscoveredItemSelected).
 */
public final class DeviceSelectAction extends Lambda implements me.a_2 {
    public final Function1 onSelect;
    public final DiscoveredDevice device;
    public final int kind;

    public DeviceSelectAction(Function1 onSelect, DiscoveredDevice device, int kind) {
        super(0);
        this.onSelect = onSelect;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(device);
        return Unit.INSTANCE;
    }
}
