package cn.taltenex.mercury.notification;

import app.camera.StringHelper;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import cn.taltenex.mercury.connectivity.MyNotification;

import kotlin.jvm.internal.Intrinsics;

import app.notification.NotificationListenerManager;

import we.RegexHolder;

import timber.log.Timber;

/**
 * Forwards posted notifications, except ongoing "running" ones, to NotificationListenerManager
 * with the posting app's label and post time.
 */
public final class NotificationService extends NotificationListenerService {
    // Matches "running" status text, also when spread out by whitespace or punctuation.
    public final RegexHolder runningPattern;

    public NotificationService() {
        super();

        this.runningPattern = new RegexHolder(
                "正\\s*在\\s*运\\s*行|正在运行|" +
                        "正\\p{P}*在\\p{P}*运\\p{P}*行");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Timber.d("onCreate()");
    }

    @Override
    public final void onDestroy() {
        Timber.d(StringHelper.concatWithInt(this.hashCode(), "[", "]onDestroy()"));
        super.onDestroy();
    }

    @Override
    public final void onListenerConnected() {
        Timber.d("onListenerConnected");
    }

    @Override
    public final void onListenerDisconnected() {
        Timber.d("onListenerDisconnected");
        // Asks the system to bind this listener again, so notifications keep arriving after a
        // disconnect.
        requestRebind(new ComponentName(this, NotificationService.class));
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        Bundle extras = sbn.getNotification().extras;
        // A notification without extras is read as an empty bundle, so every lookup below falls
        // back to its default.
        if (extras == null) {
            extras = new Bundle();
        }

        String title = extras.getString("android.title");
        if (title == null) {
            title = "";
        }

        String text = extras.getString("android.text");
        if (text == null) {
            text = "";
        }

        RegexHolder holder = this.runningPattern;
        holder.getClass();

        // A match in either the title or the text drops the notification before any package lookup
        // is made.
        if (holder.pattern.matcher(title).find()) {
            return;
        }

        holder = this.runningPattern;
        holder.getClass();

        if (holder.pattern.matcher(text).find()) {
            return;
        }

        MyNotification notification;
        try {
            String packageName = sbn.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");

            String str = sbn.getPackageName();
            Intrinsics.checkNotNullExpressionValue(str, "getPackageName(...)");

            // Throws NameNotFoundException if the posting package cannot be resolved, for example
            // when it was removed in the meantime.
            PackageManager pm = getPackageManager();
            ApplicationInfo info =
                    pm.getApplicationInfo(str, PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(info, "getApplicationInfo(...)");

            PackageManager pm2 = getPackageManager();
            CharSequence appName = pm2.getApplicationLabel(info);

            String s1 = appName.toString();
            String s2 = extras.getCharSequence("android.title", "").toString();
            String s3 = extras.getCharSequence("android.text", "").toString();
            long time = sbn.getPostTime();

            notification = new MyNotification(packageName, s1, s2, s3, time);
        } catch (PackageManager.NameNotFoundException ex) {
            // Such a notification is logged and dropped rather than sent without an app label.
            Timber.e(ex);
            notification = null;
        }

        if (notification == null) {
            return;
        }

        NotificationListenerManager.handleNotification(notification);
    }
}
