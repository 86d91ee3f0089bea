/*
 * Continuation frame for RequestFilterCollector.emit: when resumed it stores the result, sets the
 * top bit of label, and calls emit again with a null value and itself as the continuation.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;

public final class StateFlowContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final RequestFilterCollector collector;

    public StateFlowContinuation(RequestFilterCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
