/*
 * Holds the resumed result of a suspended emit on GeneralStatusCollector and passes itself back to
 * that collector's emit.
 */
package app.glasses.ui;

public final class StatusCollectorContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final GeneralStatusCollector collector;

    public StatusCollectorContinuation(GeneralStatusCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed, so emit continues from its
        // saved state instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
