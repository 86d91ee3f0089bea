/*
 * Continuation that re-enters RequestDispatcher.emit when resumed, keeping the resumed value in
 * result and label for emit to read.
 */
package app.manager;

import app.dispatch3.RequestDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeE extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestDispatcher emitter;


    public EmitResumeE(RequestDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.emitter = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the low bits stay as they are, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // 保存结果后以本续体重新进入 emit，从挂起点继续执行
        return this.emitter.emit(null, this);
    }
}
