/*
 * Keeps the app in the foreground. A lazily built notification helper shows the foreground
 * notification on creation and on each start command that carries an intent. On destruction, all
 * notifications are cancelled and foreground state is left. Binding returns null.
 */
package cn.taltenex.mercury.alive;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.foreground.ForegroundNotificationHelper;

import kotlin.Lazy;

import account.delete.DispatchLambda;

import timber.log.Timber;

import app.misc2.M2_2;

public final class ForegroundCoreService extends Service {
   public final Lazy helper$delegate = M2_2.b(new DispatchLambda(this, 5));

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      Timber.d("onCreate()");
      ((ForegroundNotificationHelper)this.helper$delegate.getValue()).showForegroundNotification();
   }

   @Override
   public final void onDestroy() {
      ForegroundNotificationHelper helper = (ForegroundNotificationHelper)this.helper$delegate.getValue();
      NotificationManager notificationManager = helper.notificationManager;
      if(notificationManager != null) {
         notificationManager.cancelAll();
      }

      // Flag 1 is STOP_FOREGROUND_REMOVE, which also removes the foreground notification.
      helper.foregroundService.stopForeground(1);
      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      if(intent == null) {
         // A null intent comes with a system restart, where onCreate has already shown the
         // notification. Returning START_NOT_STICKY (2) means the system will not recreate the
         // service again if it is killed.
         return 2;
      } else {
         ((ForegroundNotificationHelper)this.helper$delegate.getValue()).showForegroundNotification();
         return super.onStartCommand(intent, flags, startId);
      }
   }
}
