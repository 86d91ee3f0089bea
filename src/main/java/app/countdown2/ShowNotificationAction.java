/*
 * Deferred action that shows an in-app notification as a top-anchored Dialog over the given
 * activity. invoke dismisses any dialog the manager holds, then builds and styles the new one and
 * fills in the title, message and optional icon. It wires the card and close-button
 * NotificationClickListeners and a NotificationDismissListener, stores the dialog on the manager,
 * shows it and posts a TaskRunnable to the manager's handler. Each view lookup is guarded, so a
 * missing view only skips its own step.
 */
package app.countdown2;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.TaskRunnable;

import cn.taltenex.mercury.remember.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import kotlin.jvm.internal.Lambda;

public final class ShowNotificationAction extends Lambda implements Function0 {
   public final AppNotificationManager manager;
   public final Activity activity;
   public final String title;
   public final String message;
   public final Integer iconRes;
   public final Function0 positiveCallback;
   public final Function0 clickCallback;

   public ShowNotificationAction(AppNotificationManager manager, Activity activity, String title, String message, Integer iconRes, Function0 positiveCallback, Function0 clickCallback) {
      super(0);
      this.manager = manager;
      this.activity = activity;
      this.title = title;
      this.message = message;
      this.iconRes = iconRes;
      this.positiveCallback = positiveCallback;
      this.clickCallback = clickCallback;
   }

   @Override
   public final Object invoke() {
      AppNotificationManager manager = this.manager;
      // Dismissed first so a new notification replaces the previous one instead of stacking on it.
      manager.dismissDialog();
      Dialog dialog = new Dialog(this.activity, R.style.RememberNotificationDialogTheme);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.remember_dialog_notification);
      // A back press or a touch outside closes the dialog, and that still reaches the dismiss
      // listener and its callback.
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);
      Window window = dialog.getWindow();
      if(window != null) {
         // Full width, content height and pinned to the top; the transparent background leaves
         // only the inflated layout visible.
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         window.setGravity(Gravity.TOP);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
         window.setWindowAnimations(R.style.RememberNotificationAnimation);
      }

      View cardRoot = null;

      // Every lookup below catches its own exception and falls back to null, so one failing id is
      // logged with its number and does not stop the rest.
      int titleId = R.id.remember_notification_title;
      View titleResult;
      try {
         titleResult = dialog.findViewById(titleId);
      } catch (Exception e) {
         Timber.tag("AppNotificationManager");
         Timber.e(e, "找不到视图: " + titleId);
         titleResult = null;
      }
      TextView titleView = (TextView) titleResult;

      int messageId = R.id.remember_notification_message;
      View messageResult;
      try {
         messageResult = dialog.findViewById(messageId);
      } catch (Exception e) {
         Timber.tag("AppNotificationManager");
         Timber.e(e, "找不到视图: " + messageId);
         messageResult = null;
      }
      TextView messageView = (TextView) messageResult;

      int buttonId = R.id.remember_notification_button;
      View closeButton;
      try {
         closeButton = dialog.findViewById(buttonId);
      } catch (Exception e) {
         Timber.tag("AppNotificationManager");
         Timber.e(e, "找不到视图: " + buttonId);
         closeButton = null;
      }

      int iconId = R.id.remember_notification_icon;
      View iconResult;
      try {
         iconResult = dialog.findViewById(iconId);
      } catch (Exception e) {
         Timber.tag("AppNotificationManager");
         Timber.e(e, "找不到视图: " + iconId);
         iconResult = null;
      }
      ImageView iconView = (ImageView) iconResult;

      int rootId = R.id.remember_notification_card_root;
      try {
         cardRoot = dialog.findViewById(rootId);
      } catch (Exception e) {
         Timber.tag("AppNotificationManager");
         Timber.e(e, "找不到视图: " + rootId);
      }

      if(titleView != null) {
         titleView.setText(this.title);
      }

      if(messageView != null) {
         messageView.setText(this.message);
      }

      Integer icon = this.iconRes;
      // Needs both an icon resource and an icon view; a bad resource id is caught and logged
      // instead of aborting the display.
      if(icon != null && iconView != null) {
         try {
            iconView.setImageResource(icon);
            Timber.tag("AppNotificationManager");
            Timber.i("设置通知图标: " + icon);
         } catch (Exception e) {
            Timber.tag("AppNotificationManager");
            Timber.e(e, "设置通知图标失败");
         }
      }

      Function0 clickCallback = this.clickCallback;
      // The card is made clickable only when a click callback exists and the root view was found;
      // otherwise a log line says which one was missing.
      if(clickCallback == null) {
         Timber.tag("AppNotificationManager");
         Timber.i("没有提供 onNotificationClick 回调，跳过卡片点击事件设置");
      } else if(cardRoot == null) {
         Timber.tag("AppNotificationManager");
         Timber.w("无法找到根视图 notification_card_root，无法设置卡片点击事件");
      } else {
         cardRoot.setOnClickListener(new NotificationClickListener(dialog, clickCallback, 0));
         cardRoot.setClickable(true);
         cardRoot.setFocusable(true);
         Timber.tag("AppNotificationManager");
         Timber.i("通知卡片点击事件已设置成功");
      }

      Function0 positiveCallback = this.positiveCallback;
      if(closeButton != null) {
         // The close button gets positiveCallback, which may be null; with action 1,
         // NotificationClickListener checks it before calling.
         closeButton.setOnClickListener(new NotificationClickListener(dialog, positiveCallback, 1));
      }

      // The same positiveCallback also runs on every dismissal, including a back press and a touch
      // outside.
      dialog.setOnDismissListener(new NotificationDismissListener(manager, positiveCallback));
      // Stored before show so that dismissDialog, and the dismiss listener that clears it, act on
      // this dialog.
      manager.dialog = dialog;
      dialog.show();
      Timber.tag("AppNotificationManager");
      Timber.i("对话框通知已显示");
      TaskRunnable task = new TaskRunnable(dialog, manager, 21);
      // Runs 5000 ms (5 s) after showing, on the manager's handler; the task receives this dialog
      // and the manager.
      manager.handler.postDelayed(task, 5000L);
      return Unit.INSTANCE;
   }
}
