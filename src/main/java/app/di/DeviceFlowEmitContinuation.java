/*
 * Resumption frame for ModuleFilterFlow.emit. invokeSuspend keeps the result in value and calls
 * emit again with this frame.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceFlowEmitContinuation extends ContinuationImpl {
   public int flags;
   public final ModuleFilterFlow flow;
   public Object value;

   public DeviceFlowEmitContinuation(ModuleFilterFlow collector, Continuation completion) {
      super(completion);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The top bit of flags tells emit that it is being resumed.
      this.flags |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
