/*
 * Keeps the suspended state of CurrentDeviceFilter.emit; when resumed it stores the result and
 * calls emit again, passing itself.
 */
package app.account;

public final class ForegroundEmitContinuation extends fe.c_2 {

    public int label;

    public Object result;
    public final CurrentDeviceFilter collector;

    public ForegroundEmitContinuation(CurrentDeviceFilter currentDeviceFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = currentDeviceFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells emit that this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
