/*
 * Continuation object for a suspended GeneralStatusCollector.emit call. When resumed, it keeps the
 * result and its state label and re-enters emit with itself.
 */
package app.glasses.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusFlowContinuation extends ContinuationImpl {

    /**
     * Value the suspended call resumed with, kept for emit to pick up.
     */
    public Object result;

    public int label;
    public final GeneralStatusCollector collector;

    public StatusFlowContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation) {
        super(continuation);

        this.collector = generalStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the collector this call resumes a suspended emit.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; whatever emit returns is passed back as this
        // resume's result.
        return this.collector.emit(null, this);
    }
}
