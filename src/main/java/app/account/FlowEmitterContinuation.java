/*
 * Resumption state for DeviceStateCollector.emit. Each resume stores the result and re-enters emit
 * with this continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitterContinuation extends ContinuationImpl {
    public final DeviceStateCollector collector;
    public int label;
    public Object result;

    public FlowEmitterContinuation(DeviceStateCollector deviceStateCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = deviceStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the state number in the lower bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
