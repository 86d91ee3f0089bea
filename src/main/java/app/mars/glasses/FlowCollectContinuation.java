/*
 * Keeps the resume state of a suspended SwitchCollector.emit call: result stores the resumed
 * value, label stores the saved step, and flow is the collector re-entered.
 */
package app.mars.glasses;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters {@code emit} of the collector when resumed.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchCollector flow;

   public FlowCollectContinuation(SwitchCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting only the sign bit keeps label's lower bits, the saved step, unchanged; emit then
      // receives null and this same object.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
