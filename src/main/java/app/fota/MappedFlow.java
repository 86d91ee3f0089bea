/*
 * A Flow that collects the wrapped Be.m_2 through a new SwitchCollector around the downstream
 * collector. Mode 0 builds that collector with 12 and any other mode with 14; the per-value work
 * lives in SwitchCollector. collect returns COROUTINE_SUSPENDED when the upstream suspends, and
 * Unit otherwise.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Be.m_2 source;

    public MappedFlow(Be.m_2 flowSource, int i) {
        this.mode = i;
        this.source = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SwitchCollector switchCollector;
        switch (this.mode) {
            case 0:
                // A fresh SwitchCollector per collect call, so two collections never share one
                // collector.
                switchCollector = new SwitchCollector(flowCollector, 12);
                Object collect = this.source.collect(switchCollector, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                switchCollector = new SwitchCollector(flowCollector, 14);
                Object collect2 = this.source.collect(switchCollector, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
