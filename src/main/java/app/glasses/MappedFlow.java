/*
 * Wraps an upstream flow and, when collected, routes it through one of four collector types chosen
 * by caseIndex. collect wraps the downstream collector in that type along with a fixed integer for
 * the case, lets upstream collect into the wrapper, and passes COROUTINE_SUSPENDED back unchanged
 * while turning any other result into Unit. Cases 0 to 2 share SwitchingFlowCollector with 9, 15
 * and 19; cases 3 and 4 share GeneralStatusCollector with 10 and 14.
 */
package app.glasses;

import account.login.coroutines.ConnectFlowCollector;
import app.connectivity4.RequestFilterCollector;
import app.device.flow.SwitchingFlowCollector;
import app.glasses.ui.GeneralStatusCollector;
import app.mars.glasses.SwitchCollector;
import kotlin.Unit;

/**
 * Implements Be.j_2 by providing collect; it keeps no state that changes between calls.
 */
public final class MappedFlow implements Be.j_2 {

    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * Fixed at construction, so every collect on one instance builds the same kind of wrapper.
     */
    public final int caseIndex;

    public MappedFlow(kotlinx.coroutines.flow.Flow upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(Be.k_2 collector, kotlin.coroutines.Continuation continuation) {
        // A new wrapper is built per collect call, so repeated or concurrent collections never
        // share one.
        switch (caseIndex) {
            case 0: {
                SwitchingFlowCollector switchingFlowCollector =
                        new SwitchingFlowCollector(collector, 9);
                Object onEnqueued = upstream.collect(switchingFlowCollector, continuation);
                // Returning COROUTINE_SUSPENDED tells the caller the collection has not finished
                // and will resume later; any completed result, whatever its value, is reported as
                // Unit.
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }
            case 1: {
                SwitchingFlowCollector switchingFlowCollector =
                        new SwitchingFlowCollector(collector, 15);
                Object onEnqueued = upstream.collect(switchingFlowCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }

            case 2: {
                SwitchingFlowCollector switchingFlowCollector =
                        new SwitchingFlowCollector(collector, 19);
                Object onEnqueued = upstream.collect(switchingFlowCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }

            case 3: {
                GeneralStatusCollector chameleonCollector =
                        new GeneralStatusCollector(collector, 10);
                Object onEnqueued = upstream.collect(chameleonCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }

            case 4: {
                GeneralStatusCollector chameleonCollector
                        = new GeneralStatusCollector(collector, 14);
                Object onEnqueued = upstream.collect(chameleonCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }

            case 5: {
                // Case 5 alone uses SwitchCollector, with 1.
                SwitchCollector switchCollector =
                        new SwitchCollector(collector, 1);
                Object onEnqueued = upstream.collect(switchCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }

            case 6: {
                ConnectFlowCollector estusCollector =
                        new ConnectFlowCollector(collector, 14);
                Object onEnqueued = upstream.collect(estusCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }

            // Any caseIndex other than 0 to 6, including negative values, wraps with
            // RequestFilterCollector and 9.
            default: {
                RequestFilterCollector requestFilterCollector
                        = new RequestFilterCollector(collector, 9);
                Object onEnqueued = upstream.collect(requestFilterCollector, continuation);
                return onEnqueued != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? Unit.INSTANCE : onEnqueued;
            }
        }
    }
}
