/*
 * Suspend lambda that writes the captured Bitmap into the shared Pictures collection through
 * MediaStore and returns whether that worked. The activity-form ImageCache supplies the
 * ImageViewerActivity whose ContentResolver does the insert. invoke creates a fresh copy and
 * returns its body's result.
 */
package app.countdown2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.misc2.ResultKt;

import cn.taltenex.mercury.remember.activity.ImageViewerActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveImageToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ImageCache activityRef;
   public final Bitmap bitmap;

   public SaveImageToGalleryCoroutine(ImageCache activityRef, Bitmap bitmap, Continuation completion) {
      super(2, completion);
      this.activityRef = activityRef;
      this.bitmap = bitmap;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveImageToGalleryCoroutine(this.activityRef, this.bitmap, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return((SaveImageToGalleryCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      // Starts false so that every early exit (no row, no stream or an exception) reports failure.
      boolean saved = false;
      try {
         // The name is "memo_image_", then a yyyyMMdd_HHmmss timestamp in the default locale, then
         // ".jpg", so saves within the same second get the same display name.
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
         Date now = new Date();
         String timestamp = dateFormat.format(now);
         StringBuilder nameBuilder = new StringBuilder();
         nameBuilder.append("memo_image_");
         nameBuilder.append(timestamp);
         nameBuilder.append(".jpg");
         String fileName = nameBuilder.toString();
         // Requires the activity constructor of ImageCache; any other context throws
         // ClassCastException, which is caught below as a failed save.
         ContentResolver resolver = ((ImageViewerActivity)this.activityRef.context).getContentResolver();
         ContentValues values = new ContentValues();
         values.put("_display_name", fileName);
         values.put("mime_type", "image/jpeg");
         values.put("relative_path", Environment.DIRECTORY_PICTURES);
         // A null Uri means the row could not be created, which leaves saved false.
         Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         if(uri != null) {
            OutputStream stream = resolver.openOutputStream(uri);
            if(stream != null) {
               // Encodes as JPEG at quality 90 of 100. saved takes the result of compress, so a
               // failed encode still reports false after the stream closes.
               boolean compressed = this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
               stream.close();
               saved = compressed;
            }
         }
      } catch (Exception e) {
         Timber.e(e, "保存图片到相册失败");
      }

      // Autoboxed to Boolean as the lambda's result.
      return saved;
   }
}
