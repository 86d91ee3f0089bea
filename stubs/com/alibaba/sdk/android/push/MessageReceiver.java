// Stand-in for Aliyun push's MessageReceiver (not served): a broadcast receiver that hands a delivered push message
// (extras "messageId", "title", "content") to the app's onMessage, or a notification (extra "notification") to onNotification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        if (ACTION_NOTIFICATION.equals(intent.getAction())) {
            Map<String, String> extras = new HashMap<>();
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    Object value = intent.getExtras().get(key);
                    extras.put(key, value == null ? null : String.valueOf(value));
                }
            }
            if (showNotificationNow(context, extras)) {
                onNotification(context, title, content, extras);
            }
        } else {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, content));
        }
    }

    public abstract void onNotification(Context context, String title, String content, Map extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String content, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationReceivedInApp(Context context, String title, String summary, Map extraMap, int openType,
            String openActivity, String openUrl) {
    }

    public boolean showNotificationNow(Context context, Map extraMap) {
        return true;
    }
}
