/*
 * Resumption frame for GalleryUtils.generateAndSaveQrCode. It keeps a context slot, the last
 * result and state bits, and it re-enters that method with null arguments and itself.
 */
package app.di;

import android.content.Context;

import app.misc.GalleryUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitWorker extends ContinuationImpl {
   public Context context;
   public Object result;
   public int stateBits;

   public InitWorker(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of stateBits marks the call as a resumption.
      this.stateBits |= Integer.MIN_VALUE;
      return GalleryUtils.generateAndSaveQrCode(null, null, this);
   }
}
