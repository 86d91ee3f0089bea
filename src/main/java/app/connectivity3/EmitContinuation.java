/*
 * Suspension frame handed to the collector's emit. Resuming records the value, sets label's top
 * bit and re-enters emit with a null value and this frame.
 */
package app.connectivity3;

import app.dispatch3.RequestDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RequestDispatcher collector;

   public EmitContinuation(RequestDispatcher collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}
