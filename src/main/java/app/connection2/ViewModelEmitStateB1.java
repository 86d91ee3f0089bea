/*
 * Holds the resume state for a StateFilterCollector.emit call. When resumed, it records the
 * result, sets the sign bit of state and calls emit again with a null value and this object.
 */
package app.connection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelEmitStateB1 extends ContinuationImpl {
    public Object result;
    public int state;
    public final StateFilterCollector collector;

    public ViewModelEmitStateB1(StateFilterCollector stateFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits; for example, state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
