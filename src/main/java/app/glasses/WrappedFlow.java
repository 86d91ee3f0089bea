/*
 * Flow that forwards a ReadOnlyStateFlow to a downstream collector through an adapter collector
 * chosen by variant. collect builds the adapter around the caller's FlowCollector, starts
 * collecting upstream with the caller's continuation, and either passes the suspended marker back
 * or reports completion with Unit.
 */
package app.glasses;

import app.device.flow.ReadOnlyStateFlow;
import app.device.flow.SwitchingFlowCollector;
import app.mars.glasses.SwitchCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final int variant;
    public final ReadOnlyStateFlow upstream;

    public WrappedFlow(ReadOnlyStateFlow readOnlyStateFlow, int i) {
        this.variant = i;
        this.upstream = readOnlyStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Variants 0 and 1 use SwitchingFlowCollector with codes 10 and 11, variant 2 uses
        // SwitchCollector with code 2, and any other value uses SwitchCollector with code 24; the
        // codes are passed through unchanged.
        switch (this.variant) {
            case 0:
                SwitchingFlowCollector switchCollector = new SwitchingFlowCollector(flowCollector, 10);
                Object collect = this.upstream.collect(switchCollector, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // COROUTINE_SUSPENDED must be returned as is so the caller suspends too; any other
                // result means upstream collection finished and becomes Unit.
                return collect == suspended ? collect : Unit.INSTANCE;
            case 1:
                SwitchingFlowCollector switchCollector2 = new SwitchingFlowCollector(flowCollector, 11);
                Object collect2 = this.upstream.collect(switchCollector2, continuation);
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect2 == suspended2 ? collect2 : Unit.INSTANCE;
            case 2:
                SwitchCollector switchCollector3 = new SwitchCollector(flowCollector, 2);
                Object collect3 = this.upstream.collect(switchCollector3, continuation);
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect3 == suspended3 ? collect3 : Unit.INSTANCE;
            default:
                SwitchCollector switchCollector4 = new SwitchCollector(flowCollector, 24);
                Object collect4 = this.upstream.collect(switchCollector4, continuation);
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect4 == suspended4 ? collect4 : Unit.INSTANCE;
        }
    }
}
