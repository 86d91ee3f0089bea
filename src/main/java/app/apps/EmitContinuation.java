/*
 * Continuation for i0_2.emit. On resume it keeps the resumed value in result, flags label, and
 * calls collector.emit again with null and itself.
 */
package app.apps;

import Be.i0_2;

public final class EmitContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final i0_2 collector;

    public EmitContinuation(i0_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing keeps the lower bits: label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
