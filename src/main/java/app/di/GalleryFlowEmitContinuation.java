/*
 * Resumption frame for SwitchCollector.emit. invokeSuspend saves the result it is resumed with and
 * passes this frame back to emit on the same collector.
 */
package app.di;

import app.mars.glasses.SwitchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalleryFlowEmitContinuation extends ContinuationImpl {
   public int flags;
   public final SwitchCollector flow;
   public Object value;

   public GalleryFlowEmitContinuation(SwitchCollector collector, Continuation completion) {
      super(completion);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The top bit of flags marks a resumed call rather than a first call.
      this.flags |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
