/*
 * Flow that wraps the U0_2 upstream. Collecting it wraps the downstream collector in a
 * MappingFlowCollector with this flow's owner and kind, then collects the upstream into that
 * wrapper. The four branches differ only in the kind they pass on, so any kind other than 0, 1 or
 * 2 is passed on as 3.
 */
package app.apps;

import Be.U0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredAppFlow implements Flow {
    /**
     * kind is not read here except to pick the MappingFlowCollector kind: 0, 1 and 2 pass through
     * unchanged and every other value becomes 3.
     */
    public final int kind;
    public final U0_2 upstream;
    public final AppListFragment owner;

    public FilteredAppFlow(U0_2 upstream, AppListFragment owner, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object object = null;
        switch (this.kind) {
            case 0:
                MappingFlowCollector mappingCollector = new MappingFlowCollector(collector, this.owner, 0);
                object = this.upstream.collect(mappingCollector, completion);
                // If the upstream suspended, its COROUTINE_SUSPENDED marker is returned so the
                // caller suspends too. Otherwise collection has finished and Unit is returned.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
            case 1:
                MappingFlowCollector mappingCollector1 = new MappingFlowCollector(collector, this.owner, 1);
                object = this.upstream.collect(mappingCollector1, completion);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
            case 2:
                MappingFlowCollector mappingCollector2 = new MappingFlowCollector(collector, this.owner, 2);
                object = this.upstream.collect(mappingCollector2, completion);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
            default:
                MappingFlowCollector mappingCollector3 = new MappingFlowCollector(collector, this.owner, 3);
                object = this.upstream.collect(mappingCollector3, completion);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return object;
        }
    }
}
