/*
 * Keeps the state of a suspended ConnectFlowCollector.emit call. invokeSuspend records the resumed
 * result and ORs Integer.MIN_VALUE into continuationState so its lower bits survive. It then calls
 * emit again with null and itself; for example, 2 becomes Integer.MIN_VALUE | 2.
 */
package app.mars.settings;

import kotlin.coroutines.Continuation;
import account.login.coroutines.ConnectFlowCollector;

public final class StateFlowContinuation extends fe.c_2 {
    public Object result;
    public int continuationState;
    public final ConnectFlowCollector collector;

    public StateFlowContinuation(ConnectFlowCollector connectFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = connectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
