/*
 * Dismiss listener that forgets the manager's dialog and then runs an optional callback, whatever
 * closed the notification.
 */
package app.countdown2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDismissListener implements DialogInterface.OnDismissListener {
   public final AppNotificationManager manager;
   public final Function0 callback;

   public NotificationDismissListener(AppNotificationManager manager, Function0 callback) {
      this.manager = manager;
      this.callback = callback;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      AppNotificationManager currentManager = this.manager;
      Intrinsics.checkNotNullParameter(currentManager, "this$0");
      Timber.tag("AppNotificationManager");
      Timber.i("对话框已关闭");
      // Cleared before the callback runs so that, if the callback shows another notification, the
      // newly stored dialog is not wiped afterwards.
      currentManager.dialog = null;
      Function0 cb = this.callback;
      if(cb != null) {
         cb.invoke();
      }
   }
}
