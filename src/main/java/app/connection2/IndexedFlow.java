/*
 * Wraps a Be.U0_2 and, when collected, collects it through a StateFilterCollector around the
 * downstream collector, returning Unit or the suspension marker. variant picks the collector's
 * mode: 0 passes 3, and every other value passes 2.
 */
package app.connection2;

import kotlin.Unit;

public final class IndexedFlow implements Be.j_2 {
    public final int variant;
    public final Be.U0_2 this$0;

    public IndexedFlow(Be.U0_2 stateFlow, int i) {
        this.variant = i;
        this.this$0 = stateFlow;
    }

    @Override
    public final Object collect(Be.k_2 flowCollector, kotlin.coroutines.Continuation continuation2) {
        switch (this.variant) {
            case 0:
                StateFilterCollector stateFilterCollector = new StateFilterCollector(flowCollector, 3);
                Be.U0_2 stateFlow = this.this$0;
                Object collect = stateFlow.collect(stateFilterCollector, continuation2);
                // Unit once collection finished, the suspension marker otherwise
                return collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            default:
                // Every variant other than 0 ends up here, not just 1.
                StateFilterCollector stateFilterCollector2 = new StateFilterCollector(flowCollector, 2);
                Be.U0_2 stateFlow2 = this.this$0;
                Object collect2 = stateFlow2.collect(stateFilterCollector2, continuation2);
                return collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
        }
    }
}
