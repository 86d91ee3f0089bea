/*
 * A continuation for a suspended SwitchCollector.emit call. On resumption it stores the result,
 * marks label with the sign bit, and calls emit again with null and itself.
 */
package app.mars.glasses;

public final class UpdateEmitContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final SwitchCollector collector;

    public UpdateEmitContinuation(SwitchCollector switchCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
