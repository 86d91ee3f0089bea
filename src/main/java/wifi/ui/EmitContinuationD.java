/*
 * Resumes a suspended GeneralStatusCollector.emit: the delivered result is saved here, label gains
 * its high bit, and emit runs again with null and this frame.
 */
package wifi.ui;

import app.glasses.ui.GeneralStatusCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeneralStatusCollector collector;

    public EmitContinuationD(GeneralStatusCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower bits; for example label 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
