/*
 * Continuation that GeneralStatusCollector.emit receives when it suspends; on resumption it keeps
 * the result, sets the top bit of label and calls emit again with itself as the continuation.
 */
package wifi.ui;

import app.glasses.ui.GeneralStatusCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneralStatusCollector this$0;

    public ConnectEmitContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = generalStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
