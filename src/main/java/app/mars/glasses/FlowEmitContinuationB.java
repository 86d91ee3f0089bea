/*
 * Keeps the resume state of an emit call on a GeneralStatusCollector: invokeSuspend saves the
 * incoming value in result, ORs Integer.MIN_VALUE into label and re-enters collector.emit with
 * null and itself.
 */
package app.mars.glasses;

import app.glasses.ui.GeneralStatusCollector;

public final class FlowEmitContinuationB extends fe.c_2 {
    public Object result;
    public int label;
    public final GeneralStatusCollector collector;

    public FlowEmitContinuationB(GeneralStatusCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
