/*
 * Flow wrapper whose collect subscribes to source through one of three wrapping collectors, picked
 * by mode. Mode 0 uses ModuleFilterFlow with 5, mode 1 uses RequestFilterCollector with 15, and
 * any other mode uses RequestFilterCollector with 16. The downstream collector is wrapped in each
 * case.
 */
package app.account;

import app.connectivity4.RequestFilterCollector;
import app.di.ModuleFilterFlow;
import kotlin.Unit;

public final class SwitchingFlowCollector implements Be.j_2 {

    /**
     * Fixed at construction; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final Be.y0_2 source;

    public SwitchingFlowCollector(
            Be.y0_2 source,
            int mode
    ) {
        this.mode = mode;
        this.source = source;
    }

    // 按 mode 选择包装收集器
    @Override
    public final Object collect(
            Be.k_2 collector,
            kotlin.coroutines.Continuation continuation
    ) {
        switch (this.mode) {
            case 0: {
                ModuleFilterFlow filterFlow = new ModuleFilterFlow(collector, 5);
                Object result = source.collect(filterFlow, continuation);
                // Returning COROUTINE_SUSPENDED unchanged tells the caller collection has not
                // finished; any other value means it completed and is reported as Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                RequestFilterCollector filterCollector = new RequestFilterCollector(collector, 15);
                Object result = source.collect(filterCollector, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                RequestFilterCollector filterCollector = new RequestFilterCollector(collector, 16);
                Object result = source.collect(filterCollector, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
