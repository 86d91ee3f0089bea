/*
 * Keeps the state of a suspended RequestFilterCollector.emit call. When resumed, it records the
 * result and calls emit again with this frame.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationH extends ContinuationImpl {
    public final RequestFilterCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuationH(RequestFilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit without disturbing the lower label bits before the frame goes back to
        // emit.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
