/*
 * Flow that collects a source flow through one of three collector wrappers chosen by variant. Each
 * wrapper is given the downstream collector and a fixed number, 7, 19 or 24, as constructor
 * arguments. A new wrapper is made on every collect call.
 */
package wifi.ui;

import app.bridge.RelayCollector;
import app.glasses.ui.GeneralStatusCollector;
import app.relay.ForwardingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlowCollector implements Flow {
    public final int variant;
    /**
     * The flow that collect reads from; set once by the constructor.
     */
    public final kotlinx.coroutines.flow.Flow $this_map;

    public MappingFlowCollector(kotlinx.coroutines.flow.Flow source, int i) {
        this.variant = i;
        this.$this_map = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                Object collect = this.$this_map.collect(new GeneralStatusCollector(flowCollector, 7), continuation2);
                // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other
                // return means collection ended, and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.$this_map.collect(new ForwardingCollector(flowCollector, 19), continuation2);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.$this_map.collect(new RelayCollector(flowCollector, 24), continuation2);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
