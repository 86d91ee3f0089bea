// Stand-in for the callbackFlow block of lifecycle's flowWithLifecycle under its minified name (R8):
// sends what the real flowWithLifecycle emits, and closes the channel when that flow ends (at DESTROYED), as the
// real block does after repeatOnLifecycle returns.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 implements Function2<ProducerScope, Continuation, Object> {
    private final Lifecycle lifecycle;
    private final Lifecycle.State state;
    private final Flow flow;

    public j_2(Lifecycle lifecycle, Lifecycle.State state, Flow flow, Continuation completion) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.flow = flow;
    }

    @Override
    public Object invoke(ProducerScope scope, Continuation continuation) {
        Flow untilDestroyed = FlowKt.onCompletion(FlowExtKt.flowWithLifecycle(flow, lifecycle, state), (collector, cause, c) -> scope.close(null));
        return untilDestroyed.collect((value, c) -> scope.send(value, c), continuation);
    }
}
