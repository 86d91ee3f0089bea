/*
 * Continuation frame for SwitchCollector.emit. On resume it records the result, flags label with
 * the sign bit, and hands itself back to emit to pick up from the saved label.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitContinuation extends ContinuationImpl {
    public final SwitchCollector collector;
    public int label;
    public Object result;

    public FilterEmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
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
