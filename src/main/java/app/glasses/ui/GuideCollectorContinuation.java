/*
 * Holds the resumed result of a suspended emit on Be.i0_2 and passes itself back to that
 * collector's emit.
 */
package app.glasses.ui;

public final class GuideCollectorContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final Be.i0_2 collector;

    public GuideCollectorContinuation(Be.i0_2 switchingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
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
