/*
 * Adapts an upstream Flow by wrapping the downstream collector in an adapter and then collecting
 * the upstream with that adapter. The adapter class and its integer selector are picked by kind,
 * which is fixed at construction. Kinds 0–2 use ModuleFilterFlow, 3–15 use ConnectFlowCollector,
 * and 16–27 use RequestDispatcher. Kind 28 and every unlisted value use RequestFilterCollector.
 * Many kinds cast upstream to a concrete type, so a mismatched pair fails with ClassCastException
 * only when collect runs, not at construction. collect returns Unit when the upstream finishes
 * without suspending; otherwise it passes the suspension marker up so the caller suspends.
 */
package app.account;

import app.connectivity4.RequestFilterCollector;
import app.device.flow.CollectableFlow;
import kotlinx.coroutines.flow.Flow;
import app.device.flow.FlowCatchOperator;
import kotlinx.coroutines.flow.FlowCollector;
import app.device.flow.FlowSource;
import app.device.flow.SharedEventFlow;
import app.di.ModuleFilterFlow;
import app.dispatch3.RequestDispatcher;
import app.glasses.settings.WrappedFlow;
import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowTransformer implements Flow {

    /**
     * Chooses both the adapter and the upstream type the branch expects. Any value outside 0–28,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime class must match the cast of the chosen kind. For example, kind 0 needs a
     * FlowCollectMapper and kind 19 a WrappedFlow.
     */
    public final Flow upstream;

    public FlowTransformer(final Flow upstream, final int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(final FlowCollector collector, Continuation continuation) {
        switch (kind) {
            // Example: for kind 0, collector C becomes ModuleFilterFlow(C, 22). If the upstream
            // completes without suspending, Unit.INSTANCE is returned; otherwise
            // COROUTINE_SUSPENDED is returned.
            case 0: {
                Object object = ((FlowCollectMapper) upstream).collect(new ModuleFilterFlow(collector, 22), continuation);
                // Any non-suspended result is replaced by Unit, so only the suspension marker ever
                // reaches the caller unchanged.
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 1: {
                // Kinds 1, 5 and 7 all expect a CollectableFlow upstream. They differ only in the
                // adapter and its selector.
                Object object = ((CollectableFlow) upstream).collect(new ModuleFilterFlow(collector, 25), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 2: {
                // This branch calls the Flow interface directly, so any Flow works here, unlike
                // the casting branches. Kinds 6, 8 and 25 behave the same way.
                Object object = upstream.collect(new ModuleFilterFlow(collector, 29), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 3: {
                // Kind 3 goes through a static helper on SharedEventFlow rather than an instance
                // collect, and the upstream must be a SharedEventFlow.
                Object object = SharedEventFlow.collectWith((SharedEventFlow) upstream, new ConnectFlowCollector(collector, 2), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 4: {
                // Kind 4 requires a FlowSource upstream.
                Object object = ((FlowSource) upstream).collect(new ConnectFlowCollector(collector, 4), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 5: {
                Object object = ((CollectableFlow) upstream).collect(new ConnectFlowCollector(collector, 7), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 6: {
                Object object = upstream.collect(new ConnectFlowCollector(collector, 10), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 7: {
                Object object = ((CollectableFlow) upstream).collect(new ConnectFlowCollector(collector, 11), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 8: {
                Object object = upstream.collect(new ConnectFlowCollector(collector, 13), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 9: {
                // Kind 9 requires a FlowCatchOperator upstream.
                Object object = ((FlowCatchOperator) upstream).collect(new ConnectFlowCollector(collector, 15), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 10: {
                // Kinds 10–15 all expect a FlowCollectMapper. They differ only in the
                // ConnectFlowCollector selector (17, 19, 21, 23, 25 and 28).
                Object object = ((FlowCollectMapper) upstream).collect(new ConnectFlowCollector(collector, 17), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 11: {
                Object object = ((FlowCollectMapper) upstream).collect(new ConnectFlowCollector(collector, 19), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 12: {
                Object object = ((FlowCollectMapper) upstream).collect(new ConnectFlowCollector(collector, 21), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 13: {
                Object object = ((FlowCollectMapper) upstream).collect(new ConnectFlowCollector(collector, 23), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 14: {
                Object object = ((FlowCollectMapper) upstream).collect(new ConnectFlowCollector(collector, 25), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 15: {
                Object object = ((FlowCollectMapper) upstream).collect(new ConnectFlowCollector(collector, 28), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 16: {
                // Kinds 16–18 and 27 pair a FlowCollectMapper upstream with RequestDispatcher
                // selectors 0, 2, 5 and 28.
                Object object = ((FlowCollectMapper) upstream).collect(new RequestDispatcher(collector, 0), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 17: {
                Object object = ((FlowCollectMapper) upstream).collect(new RequestDispatcher(collector, 2), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 18: {
                Object object = ((FlowCollectMapper) upstream).collect(new RequestDispatcher(collector, 5), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 19: {
                // Kinds 19–23 require a WrappedFlow upstream. Their RequestDispatcher selectors
                // (14, 17, 18, 20, 22) are not in step with the kind numbers.
                Object object = ((WrappedFlow) upstream).collect(new RequestDispatcher(collector, 14), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 20: {
                Object object = ((WrappedFlow) upstream).collect(new RequestDispatcher(collector, 17), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 21: {
                Object object = ((WrappedFlow) upstream).collect(new RequestDispatcher(collector, 18), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 22: {
                Object object = ((WrappedFlow) upstream).collect(new RequestDispatcher(collector, 20), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 23: {
                Object object = ((WrappedFlow) upstream).collect(new RequestDispatcher(collector, 22), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 24: {
                // Kinds 24 and 26 cast upstream to Be.w0_2. Kind 25 between them accepts any Flow.
                Object object = ((Be.w0_2) upstream).collect(new RequestDispatcher(collector, 24), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 25: {
                Object object = upstream.collect(new RequestDispatcher(collector, 25), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 26: {
                Object object = ((Be.w0_2) upstream).collect(new RequestDispatcher(collector, 26), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 27: {
                Object object = ((FlowCollectMapper) upstream).collect(new RequestDispatcher(collector, 28), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            case 28: {
                // Kind 28 expects another FlowTransformer upstream, so transformers can be
                // chained; the inner instance's own kind picks its adapter.
                Object object = ((FlowTransformer) upstream).collect(new RequestFilterCollector(collector, 5), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
            default: {
                // Reached by every unlisted kind, including negatives, and expects a
                // FlowCollectMapper upstream.
                Object object = ((FlowCollectMapper) upstream).collect(new RequestFilterCollector(collector, 7), continuation);
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            }
        }
    }
}
