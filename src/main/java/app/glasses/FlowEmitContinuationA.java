package app.glasses;

import app.device.flow.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending emit() of a flow collector.
public final class FlowEmitContinuationA extends ContinuationImpl {
  /**
   * result and label keep the resumed value and the state that the next emit() call on
   * flowCollector reads.
   */
  public Object result;
  public int label;
  public final SwitchingFlowCollector flowCollector;
  @Override
  public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as resumed
      label |= 0x80000000;
      // emit() is re-entered with a null value. This continuation carries the saved state.
      return flowCollector.emit(null, this);
  }

  public FlowEmitContinuationA(SwitchingFlowCollector collector, Continuation continuation) {
    super(continuation);
    this.flowCollector = collector;
  }
}
