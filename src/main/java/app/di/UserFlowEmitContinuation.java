/*
 * Resumption frame for ModuleFilterFlow.emit. invokeSuspend keeps the result and re-enters emit
 * using itself as the continuation.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserFlowEmitContinuation extends ContinuationImpl {
   public int flags;
   public final ModuleFilterFlow flow;
   public Object value;

   public UserFlowEmitContinuation(ModuleFilterFlow collector, Continuation completion) {
      super(completion);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The top bit of flags marks a resumed call rather than a fresh one.
      this.flags |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
