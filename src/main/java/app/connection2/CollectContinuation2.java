/*
 * Resumption state for a suspended RequestFilterCollector.emit call, holding the collector, the
 * state label and the value delivered on resume.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public int label;
    public final RequestFilterCollector collector;
    public Object result;

    public CollectContinuation2(RequestFilterCollector requestFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = requestFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered emit that it is resuming with this object
        // rather than being called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
