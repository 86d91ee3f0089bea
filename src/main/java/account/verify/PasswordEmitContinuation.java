/*
 * Continuation object used by FilteredCollector.emit. It keeps the resumed result, ORs the sign
 * bit into label so the lower bits survive, and calls emit again with a null value and itself.
 */
package account.verify;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PasswordEmitContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FilteredCollector flow;

    public PasswordEmitContinuation(FilteredCollector flow, Continuation continuation)
    {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
