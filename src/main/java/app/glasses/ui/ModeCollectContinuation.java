/*
 * Continuation used while GeneralStatusCollector's emit is suspended. On resume it keeps the
 * result and sets label's top bit to mark a resumed call. It then re-enters emit with itself and a
 * null value.
 */
package app.glasses.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModeCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneralStatusCollector emitter;

    public ModeCollectContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation) {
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
