/*
 * State holder for a suspended SwitchCollector.emit. invokeSuspend saves the incoming result,
 * marks label as resumed with the sign bit, and calls emit with this same frame.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SampleEmitContinuation extends ContinuationImpl {
    public final SwitchCollector collector;
    public int label;
    public Object result;

    public SampleEmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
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
