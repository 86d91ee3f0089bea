/*
 * Resumption frame for a GeneralStatusCollector. invokeSuspend saves the incoming value in result,
 * sets the sign bit of label, then re-enters source.emit with null and this same frame.
 */
package app.countdown;

import app.glasses.ui.GeneralStatusCollector;

import kotlin.coroutines.Continuation;
import fe.c_2;

public final class SecondCollectContinuation extends c_2 {
    public Object result;
    public int label;
    public final GeneralStatusCollector source;

    public SecondCollectContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation2) {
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
