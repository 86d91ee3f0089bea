/*
 * Frame object for RetryRunner.retrySuspend, with int, long, String, Function1 and Exception
 * slots. invokeSuspend records the resumed value, sets label's top bit and calls retrySuspend
 * again with zeros, nulls and this frame.
 */
package app.connectivity3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public String L$0;
    public Function1 L$1;
    public Exception L$2;
    public Object result;
    public int label;
    public final RetryRunner this$0;

    public LoadContinuation(RetryRunner retryRunner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = retryRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retrySuspend(0, 0L, null, null, this);
    }
}
