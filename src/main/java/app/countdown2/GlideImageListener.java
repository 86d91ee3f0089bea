/*
 * Bridges a Glide image request to a suspended caller by handing a loaded Bitmap, or null on
 * failure, to the captured CancellableContinuation. ImageCache.loadImageFromGlide attaches it to
 * its request.
 */
package app.countdown2;

import android.graphics.Bitmap;

import coroutines.CancellableContinuation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import request.RequestListener;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.Target;
public final class GlideImageListener implements RequestListener {
   public final CancellableContinuation continuation;

   public GlideImageListener(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      // The resource is cast without a check, so the request must produce a Bitmap; anything else
      // throws ClassCastException.
      Bitmap bitmap = (Bitmap)resource;
      Intrinsics.checkNotNullParameter(model, "model");
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      CancellableContinuation continuation = this.continuation;
      // Resuming only while active keeps a continuation that is no longer active, for example
      // after cancellation, from being resumed.
      if(continuation.isActive()) {
         continuation.resumeWith(bitmap);
      }

      return true;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Target target) {
      Intrinsics.checkNotNullParameter(target, "target");
      CancellableContinuation continuation = this.continuation;
      if(continuation.isActive()) {
         continuation.resumeWith(null);
      }

      return true;
   }
}
