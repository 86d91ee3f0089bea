/*
 * Wraps an upstream flow so that every collection passes through an intermediate collector chosen
 * by kind. collect builds that collector around the downstream collector, hands it to the
 * upstream's collect, and returns either the suspension marker or Unit once collection finishes.
 * What each intermediate collector does to values is defined in its own class.
 * DeviceBindEnterExitAction uses kind 5 on the auth repository's token-change flow.
 */
package app.account;

import account.login.coroutines.ConnectFlowCollector;
import app.connectivity4.RequestFilterCollector;
import app.di.ModuleFilterFlow;
import app.dispatch3.RequestDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectMapper implements Flow {
    /**
     * Selects the wrapping collector. Negative values, and values of 29 and above, all take the
     * default branch, which uses RequestFilterCollector kind 23.
     */
    public final int kind;
    /**
     * The source flow. A new intermediate collector is built on each collect call, so two
     * collections of this flow never share a collector instance.
     */
    public final Flow upstream;

    public FlowCollectMapper(Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The mapping from this kind to the wrapper's own kind has gaps. For example, kind 5 gives
        // ModuleFilterFlow kind 18 and kind 6 gives 21, so renumbering cases changes which wrapper
        // behaviour a caller gets.
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new ModuleFilterFlow(flowCollector, 11), continuation);
                // COROUTINE_SUSPENDED has to be passed back unchanged so that the caller suspends
                // too. Any other result means the upstream finished and is replaced by Unit, so a
                // value returned from the upstream's collect never reaches the caller.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new ModuleFilterFlow(flowCollector, 12), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.upstream.collect(new ModuleFilterFlow(flowCollector, 13), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.upstream.collect(new ModuleFilterFlow(flowCollector, 14), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.upstream.collect(new ModuleFilterFlow(flowCollector, 15), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.upstream.collect(new ModuleFilterFlow(flowCollector, 18), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.upstream.collect(new ModuleFilterFlow(flowCollector, 21), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                // Kinds 7 to 14 use ConnectFlowCollector; kind 7 corresponds to its kind 0 and
                // kind 14 to its kind 29.
                Object collect8 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 0), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 16), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 18), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 20), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 22), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 24), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                Object collect14 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 27), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                Object collect15 = this.upstream.collect(new ConnectFlowCollector(flowCollector, 29), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                // Kinds 15 to 21 use RequestDispatcher, with wrapper kinds ranging from 1 to 29.
                Object collect16 = this.upstream.collect(new RequestDispatcher(flowCollector, 1), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.upstream.collect(new RequestDispatcher(flowCollector, 3), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                Object collect18 = this.upstream.collect(new RequestDispatcher(flowCollector, 4), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                Object collect19 = this.upstream.collect(new RequestDispatcher(flowCollector, 12), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                Object collect20 = this.upstream.collect(new RequestDispatcher(flowCollector, 23), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = this.upstream.collect(new RequestDispatcher(flowCollector, 27), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = this.upstream.collect(new RequestDispatcher(flowCollector, 29), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                // Kinds 22 to 28 use RequestFilterCollector, with wrapper kinds from 1 to 22.
                Object collect23 = this.upstream.collect(new RequestFilterCollector(flowCollector, 1), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                Object collect24 = this.upstream.collect(new RequestFilterCollector(flowCollector, 2), continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                Object collect25 = this.upstream.collect(new RequestFilterCollector(flowCollector, 3), continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                Object collect26 = this.upstream.collect(new RequestFilterCollector(flowCollector, 6), continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                Object collect27 = this.upstream.collect(new RequestFilterCollector(flowCollector, 18), continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                Object collect28 = this.upstream.collect(new RequestFilterCollector(flowCollector, 20), continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                Object collect29 = this.upstream.collect(new RequestFilterCollector(flowCollector, 22), continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            default:
                // Every other kind, including 29, also uses RequestFilterCollector, with kind 23.
                // The Unit-or-suspended rule applies here just as in the other branches.
                Object collect30 = this.upstream.collect(new RequestFilterCollector(flowCollector, 23), continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
