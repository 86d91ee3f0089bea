/*
 * A continuation frame for a suspending emit on a RequestDispatcher. When resumed, it stores the
 * result in value, marks resultState and calls emit again with null as the value and this frame as
 * the continuation.
 */
package app.feedback;

import app.dispatch3.RequestDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuation extends ContinuationImpl {
    public Object value;
    public int resultState;
    public final RequestDispatcher collector;

    public SettingsEmitContinuation(RequestDispatcher requestDispatcher, Continuation continuation2) {
        super(continuation2);
        this.collector = requestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume value is stored before emit is called again, so it is in place when the
        // resumed call runs.
        this.value = object;
        // Flags the call as a resumption of the suspended emit.
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
