/*
 * Wraps an upstream Flow. Each downstream collector is first wrapped in a RequestFilterCollector
 * whose tag depends on kind, and the upstream is then collected into that wrapper. Kind 0 uses 25,
 * kind 1 uses 26 and any other value uses 27.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorMapper implements Flow {
    public final int kind;
    public final Flow flow;

    public FlowCollectorMapper(Flow flow, int i) {
        this.kind = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collected;
        Unit unit;
        switch (this.kind) {
            case 0:
                RequestFilterCollector mappingCollector = new RequestFilterCollector(collector, 25);
                collected = this.flow.collect(mappingCollector, continuation);
                unit = Unit.INSTANCE;
                // If the upstream collect returns the COROUTINE_SUSPENDED marker, it is passed on
                // unchanged so that the caller suspends too; any other result is replaced by Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            case 1:
                mappingCollector = new RequestFilterCollector(collector, 26);
                collected = this.flow.collect(mappingCollector, continuation);
                unit = Unit.INSTANCE;
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
            // All values other than 0 and 1 fall through to here; for example, kind 5 also gets
            // tag 27.
            default:
                mappingCollector = new RequestFilterCollector(collector, 27);
                collected = this.flow.collect(mappingCollector, continuation);
                unit = Unit.INSTANCE;
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
        }
    }
}
