package app.fota;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a fixed upstream and, at collect time, wraps the downstream collector in the adapter chosen
 * by kind. Kind 5 passes on only the verify-code timer states of scene 2 (ConnectFlowCollector kind
 * 9), the countdown the phone bind screen shows.
 */
public final class FlowTransformerAction implements Flow {
    public final int kind;
    public final Flow upstream;

    public FlowTransformerAction(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 5 is the only kind built; any other kind is a wrong pairing of kind and upstream.
        if (kind != 5) {
            throw new IllegalStateException("FlowTransformerAction kind " + kind);
        }
        Object object = upstream.collect(new ConnectFlowCollector(collector, 9), continuation);
        return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
    }
}
