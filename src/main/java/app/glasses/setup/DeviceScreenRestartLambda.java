package app.glasses.setup;

import app.misc.DeviceScreenKt;
import app.pairing.ui.PairingState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of DeviceScreenKt.DeviceScreen: composes it again with the same arguments.
 */
public final class DeviceScreenRestartLambda extends Lambda implements Function2 {
    public final PairingState state;
    public final List devices;
    public final me.a_2 onBack;
    public final me.a_2 onRefresh;
    public final me.a_2 onNotFoundHelp;
    public final me.a_2 onIndicatorHelp;
    public final me.a_2 onSelfHelp;
    public final Function1 onDeviceClick;
    public final int changed;

    public DeviceScreenRestartLambda(PairingState state, List devices, me.a_2 onBack, me.a_2 onRefresh,
            me.a_2 onNotFoundHelp, me.a_2 onIndicatorHelp, me.a_2 onSelfHelp, Function1 onDeviceClick, int changed) {
        super(2);
        this.state = state;
        this.devices = devices;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onNotFoundHelp = onNotFoundHelp;
        this.onIndicatorHelp = onIndicatorHelp;
        this.onSelfHelp = onSelfHelp;
        this.onDeviceClick = onDeviceClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        DeviceScreenKt.DeviceScreen(this.state, this.devices, this.onBack, this.onRefresh, this.onNotFoundHelp,
                this.onIndicatorHelp, this.onSelfHelp, this.onDeviceClick, (x0.m_2) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
