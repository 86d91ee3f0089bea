// Stand-in for the callbackFlow block of lifecycle's flowWithLifecycle under its minified name (R8):
// sends what the real flowWithLifecycle emits.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;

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
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, state).collect((value, c) -> scope.send(value, c), continuation);
    }
}
