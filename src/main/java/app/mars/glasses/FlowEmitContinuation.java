/*
 * Stores what resuming a suspended GeneralStatusCollector.emit needs: result holds the value it
 * resumes with, label the step reached, and flow the collector to call back into.
 */
package app.mars.glasses;

import app.glasses.ui.GeneralStatusCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters {@code emit} of the collector when resumed.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GeneralStatusCollector flow;

   public FlowEmitContinuation(GeneralStatusCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the sign bit, so the saved step in label's lower bits
      // is kept when emit gets null and this object.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
