/*
 * Lifecycle observer tied to an AppNotificationManager. Pausing only logs, while stopping or
 * destroying the owner asks the manager to dismiss its dialog so it does not outlive the visible
 * owner.
 */
package app.countdown2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

public final class NotificationLifecycleObserver implements DefaultLifecycleObserver {
   public final AppNotificationManager manager;

   public NotificationLifecycleObserver(AppNotificationManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      Timber.tag("AppNotificationManager");
      Timber.i("活动暂停");
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.manager.dismissDialog();
      Timber.tag("AppNotificationManager");
      Timber.i("活动停止，对话框已关闭");
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      this.manager.dismissDialog();
   }
}
