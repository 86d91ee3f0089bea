/*
 * A resumable frame for SwitchCollector.emit. emit keeps its label and result here while
 * suspended, and invokeSuspend calls emit again with this frame so it continues from the stored
 * label.
 */
package app.fota;

import app.mars.glasses.SwitchCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public final SwitchCollector collector;
    public int label;
    public Object result;

    public CollectEmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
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
