/*
 * Holds the suspended state of RequestFilterCollector.emit. When the awaited step finishes,
 * invokeSuspend stores its result and calls emit again with this object so the call can continue.
 */
package app.connectivity4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationOne extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestFilterCollector collector;

    public EmitContinuationOne(RequestFilterCollector requestFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = requestFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumed state before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
