/*
 * Continuation used while GeneralStatusCollector's emit is suspended. Resuming saves the result
 * and marks label with its top bit as a resumed call. It then calls emit once more, passing itself
 * and a null value.
 */
package app.glasses.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThumbCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneralStatusCollector emitter;

    public ThumbCollectContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation) {
        super(continuation);
        this.emitter = generalStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit((Object) null, this);
    }
}
