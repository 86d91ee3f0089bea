/*
 * Holds process-wide static state fed by AppActivityCallbacks: the current activity, the
 * started-activity count and the foreground flag. It also shows a custom toast and lazily creates
 * the AppNotificationManager and ImageCache singletons. Both getters use double-checked locking on
 * the receiver, so they only exclude each other's creation when callers share one instance, such
 * as ImageCache.lock.
 */
package app.countdown2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.taltenex.mercury.remember.R;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.Utils;

public final class AppActivityManager {
   public static Activity currentActivity;
   public static boolean inForeground;
   public static int startedCount;
   public static final AppActivityCallbacks lifecycleCallbacks = new AppActivityCallbacks();

   /**
    * The app counts as in the foreground while count is above 0, and the log fires only on a
    * change. Going from 2 to 1 logs nothing, while going from 1 to 0 logs the move to background.
    */
   public static final void updateForegroundState(int count) {
      boolean wasInForeground = inForeground;
      boolean nowInForeground;
      if(count > 0) {
         nowInForeground = true;
      } else {
         nowInForeground = false;
      }

      inForeground = nowInForeground;
      if(wasInForeground != nowInForeground) {
         Timber.tag("AppActivityManager");
         Timber.i("应用进入" + (inForeground ? "前台" : "后台"));
      }
   }

   public static void showToast(Context context, String message) {
      Intrinsics.checkNotNullParameter(context, "context");
      View toastView = LayoutInflater.from(context).inflate(R.layout.remember_custom_toast, null);
      ((TextView)toastView.findViewById(R.id.remember_toast_message)).setText(message);
      Toast toast = new Toast(context);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(toastView);
      // Uses gravity value 81 with an x offset of 0 and a y offset of 120, and shows the inflated
      // layout instead of a plain text toast.
      toast.setGravity(81, 0, 120);
      toast.show();
   }

   public AppNotificationManager getNotificationManager(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      AppNotificationManager manager = AppNotificationManager.instance;
      if(manager == null) {
         synchronized (this){
            manager = AppNotificationManager.instance;
            if(manager == null) {
               // The application context is stored so the singleton does not keep the caller's
               // context alive.
               Context appContext = context.getApplicationContext();
               Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
               manager = new AppNotificationManager(appContext);
               AppNotificationManager.instance = manager;
               // createChannel runs only on the call that creates the instance.
               manager.createChannel();
            }
         }
      }

      return manager;
   }

   public ImageCache getImageCache() {
      ImageCache cache = ImageCache.instance;
      if(cache == null) {
         synchronized (this){
            cache = ImageCache.instance;
            if(cache == null) {
               // Built from the Application, so this cache uses the SharedPreferences constructor
               // and not the activity one.
               Application application = Utils.getApp();
               Intrinsics.checkNotNullExpressionValue(application, "getApp(...)");
               cache = new ImageCache(application);
               ImageCache.instance = cache;
            }
         }
      }
      return cache;
   }
}
