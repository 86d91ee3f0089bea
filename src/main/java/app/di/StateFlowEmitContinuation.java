/*
 * Resumption frame for SwitchCollector.emit. The collector is set at construction, and
 * invokeSuspend stores the result and calls emit again with this frame.
 */
package app.di;

import app.mars.glasses.SwitchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
   public int flags;
   public final SwitchCollector flow;
   public Object value;

   public StateFlowEmitContinuation(SwitchCollector collector, Continuation completion) {
      super(completion);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The top bit of flags marks this call as a resumption.
      this.flags |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
