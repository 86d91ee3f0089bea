/*
 * Holds the resume state for RequestFilterCollector.emit: each resume records the result, marks
 * state with its sign bit and re-enters emit with a null value and this frame.
 */
package app.connection2;

import app.connectivity4.RequestFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitStateV0 extends ContinuationImpl {
    public Object result;
    public int state;
    public final RequestFilterCollector collector;

    public CollectEmitStateV0(RequestFilterCollector requestFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = requestFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the top bit leaves the rest of state as it was; for example, state 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
