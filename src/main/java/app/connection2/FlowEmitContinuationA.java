/*
 * Holds the state of a suspended RequestFilterCollector.emit call. When resumed, it stores the
 * result and calls emit again with itself.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationA extends ContinuationImpl {
    public final RequestFilterCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuationA(RequestFilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit and keeps the lower label bits intact before the frame is handed
        // back to emit.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
