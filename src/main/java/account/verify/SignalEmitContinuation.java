/*
 * Continuation object for ConnectFlowCollector.emit. It saves the resumed result and ORs the sign
 * bit into label so the lower bits survive. It then calls emit again with a null value and itself,
 * returning whatever emit returns.
 */
package account.verify;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalEmitContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ConnectFlowCollector flow;

    public SignalEmitContinuation(ConnectFlowCollector flow, Continuation continuation)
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
