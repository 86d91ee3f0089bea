package app.countdown;

import Be.B0_2;

import app.misc.EmitBothKt;

import kotlin.coroutines.Continuation;
import fe.c_2;

/**
 * Continuation frame for EmitBothKt.emitBoth. Resuming stores the incoming value in input and re-enters EmitBothKt.emitBoth
 * with this frame.
 */
public final class FlowContinuation extends c_2 {
    public Object value;
    public Object item;
    public Object input;
    public int label;
    
    public B0_2 owner;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets only the top bit of label; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return EmitBothKt.emitBoth(null, null, null, this);
    }
}
