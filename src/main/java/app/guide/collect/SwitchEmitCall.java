/*
 * Continuation frame for SwitchCollector.emit. result and label are open fields that emit reads
 * and updates, and each resume calls emit again with a null value and this same frame.
 */
package app.guide.collect;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchEmitCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchCollector collector;

    public SwitchEmitCall(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the continuation as resumed and re-enter emit
        this.result = obj;
        // The OR keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
