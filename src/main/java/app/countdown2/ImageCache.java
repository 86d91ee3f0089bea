/*
 * Two-mode holder whose fields mean different things per constructor. Built from an Application,
 * it keeps the "Remember_SP" preferences and a version key string. Built from an
 * ImageViewerActivity, it keeps that activity and a scope on the IO dispatcher. loadImageFromGlide
 * needs the activity form and suspends until a Bitmap or null arrives.
 */
package app.countdown2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import cn.taltenex.mercury.remember.activity.ImageViewerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.l_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CancellableContinuation;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import executor.GlideExecutors;

import timber.log.Timber;

import request.RequestFutureTarget;

import kotlin.jvm.internal.Intrinsics;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

public final class ImageCache {
   public static final AppActivityManager lock = new AppActivityManager();
   /**
    * volatile, so an instance published in getImageCache is seen fully built by threads that skip
    * the lock.
    */
   public static volatile ImageCache instance;
   public final Object context;
   public final Object versionKey;

   public ImageCache(Application application) {
      super();
      SharedPreferences preferences = application.getSharedPreferences("Remember_SP", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
      this.context = preferences;
      this.versionKey = "REMEMBER_DATA_VERSION";
   }

   // Built for an activity: the second field holds a coroutine scope
   public ImageCache(ImageViewerActivity activity) {
      this.context = activity;
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      this.versionKey = CoroutineLauncher.createScope(IoDispatcher.INSTANCE);
   }

   public static final Object loadImageFromGlide(ImageCache cache, String url, kotlin.coroutines.Continuation task) {
      // Throws NullPointerException for a null cache before any work starts.
      cache.getClass();
      CancellableContinuation continuation = new CancellableContinuation(1, IntrinsicsKt.intercepted(task));
      continuation.initCancellability();

      try {
         // If the cache came from the Application constructor, this cast throws
         // ClassCastException, which the catch below turns into a logged null result.
         ImageViewerActivity activity = (ImageViewerActivity)cache.context;
         RequestBuilder builder = ((RequestBuilder)com.bumptech.glide.b_2
               .b(activity)
               .c(activity)
               .a(Bitmap.class)
               .a(l_2.k)
               .H(url)
               .i())
            .listener(new GlideImageListener(continuation));
         Intrinsics.checkNotNullExpressionValue(builder, "listener(...)");
         RequestFutureTarget target = new RequestFutureTarget();
         ((com.bumptech.glide.j_2) builder).F(target, target, builder, GlideExecutors.DIRECT);
      } catch (Exception e) {
         Timber.e(e, "从 Glide 缓存加载图片失败");
         // Checked so that a continuation that is no longer active is not resumed again.
         if(continuation.isActive()) {
            continuation.resumeWith((Object)null);
         }
      }

      continuation.invokeOnCancellation(IgnoreErrorAction.INSTANCE);
      // The continuation's result is returned as this suspend function's result; the Bitmap or
      // null arrives through GlideImageListener or through the catch above.
      Object result = continuation.getResult();
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }
}
