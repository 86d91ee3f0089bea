/*
 * Continuation frame that ties a resumption to a GeneralStatusCollector. Resuming stores the
 * incoming value in result, sets the top bit of label, and calls source.emit again with a null
 * value and this frame.
 */
package app.countdown;

import app.glasses.ui.GeneralStatusCollector;

import kotlin.coroutines.Continuation;
import fe.c_2;

public final class FirstCollectContinuation extends c_2 {
    public Object result;
    public int label;
    public final GeneralStatusCollector source;

    public FirstCollectContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation2) {
        super(continuation2);
        this.source = generalStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
