/*
 * Keeps a suspended SwitchCollector.emit call resumable. invokeSuspend stores the result, tags
 * label with the sign bit, and calls emit again with this frame.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottleEmitContinuation2 extends ContinuationImpl {
    public final SwitchCollector collector;
    public int label;
    public Object result;

    public ThrottleEmitContinuation2(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
