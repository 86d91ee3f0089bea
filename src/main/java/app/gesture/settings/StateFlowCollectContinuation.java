package app.gesture.settings;

import app.mars.glasses.SwitchCollector;

/**
 * Continuation kept by SwitchCollector's emit while it is suspended; resuming stores the result
 * and calls emit again with this object so emit can carry on.
 */
public final class StateFlowCollectContinuation extends fe.c_2 {
    /**
     * Receives the value or failure the suspended call resumed with, for emit to read.
     */
    public Object result;
    public int label;
    public final SwitchCollector collector;

    public StateFlowCollectContinuation(SwitchCollector switchCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of a suspended emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
