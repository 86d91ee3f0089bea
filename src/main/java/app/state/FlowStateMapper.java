package app.state;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands the upstream values on by kind. Kind 2 passes the touch requests that the upstream filter
 * let through, unchanged.
 */
public final class FlowStateMapper implements Flow {
    public final Flow upstream;
    public final int kind;

    public FlowStateMapper(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
