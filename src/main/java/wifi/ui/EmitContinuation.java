/*
 * Holds the resumed value for a GeneralStatusCollector. When resumed, it records the value in
 * result, sets the highest bit of label, and calls collector.emit with null and this frame.
 */
package wifi.ui;

import app.glasses.ui.GeneralStatusCollector;

import kotlin.coroutines.Continuation;
import fe.c_2;

public final class EmitContinuation extends c_2 {
    public Object result;

    public int label;

    public final GeneralStatusCollector collector;

    public EmitContinuation(GeneralStatusCollector generalStatusCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = generalStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
