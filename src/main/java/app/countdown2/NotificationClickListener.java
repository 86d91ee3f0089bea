/*
 * Click handler shared by the notification card and its close button; it logs, dismisses the
 * dialog and then runs the callback.
 */
package app.countdown2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class NotificationClickListener implements View.OnClickListener {
   public final int action;
   public final Dialog dialog;
   public final Function0 callback;

   public NotificationClickListener(Dialog dialog, Function0 callback, int action) {
      this.action=action;
      this.dialog = dialog;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 is the card click, which calls the callback without a null check, so its callback
      // must be non-null. Any other action is the close button, whose callback may be null.
      switch(action){
         case 0: {
            final Dialog cardDialog = dialog;
            Timber.tag("AppNotificationManager");
            Timber.i("通知卡片被点击");
            cardDialog.dismiss();
            callback.invoke();
            break;
         }
         default: {
            final Dialog closeDialog = dialog;
            Timber.tag("AppNotificationManager");
            Timber.i("关闭按钮被点击");
            closeDialog.dismiss();
            Function0 cb = callback;
            if (cb != null) {
               cb.invoke();
            }
            break;
         }
      }
   }
}
