/*
 * Continuation that keeps the resumed result and state label for RequestFilterCollector.emit, then
 * calls emit again with itself.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;

public final class EmitContinuation2 extends fe.c_2 {
    public Object result;
    public int label;
    public final RequestFilterCollector this$0;

    public EmitContinuation2(RequestFilterCollector requestFilterCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = requestFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resumption so that emit can read it from result.
        this.result = obj;
        // sign bit marks a resumption, so emit() continues with this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
