/*
 * Continuation used when GeneralStatusCollector.emit suspends; resuming it records the result,
 * marks label and calls emit once more with this continuation.
 */
package wifi.ui;

import app.glasses.ui.GeneralStatusCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneralStatusCollector this$0;

    public FlagEmitContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = generalStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set: a label of 2 becomes 0x80000002, keeping the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
