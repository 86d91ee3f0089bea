/*
 * Continuation object for a suspended SwitchingFlowCollector.emit call. When resumed, it keeps the
 * result and its state label and calls emit again with itself as the continuation.
 */
package app.glasses.ui;

import app.device.flow.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WhisperFlowContinuation extends ContinuationImpl {

    /**
     * Value the suspended call resumed with, kept for emit to read.
     */
    public Object result;

    public int label;

    public final SwitchingFlowCollector collector;

    public WhisperFlowContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);

        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the collector this call resumes a suspended emit.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; emit's return value becomes the result of this
        // resume.
        return this.collector.emit(null, this);
    }
}
