/*
 * Receives Alibaba push SDK callbacks, most of which only log. onMessage parses the message
 * content as JSON into a ReceiverMsgContent and replaces its title with the push title when one is
 * given. It then hands the message to a PushMessageTask run with PushManager.scope.
 */
package cn.taltenex.mercury.push;

import android.content.Context;

import cn.taltenex.mercury.MyApplication;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;

import java.util.Map;

import kotlin.text.StringsKt;

import timber.log.Timber;

import tasks.PushMessageTask;

import ye.A_2;

/**
 * aliPush消息接收者
 */
public final class PushMessageReceiver extends MessageReceiver {

    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(final Context context, final String title, final String content, final Map extraMap) {
        // Only logs; the title, content and extras are not read.
        Timber.d("onNotification ");
    }

    /**
     * 消息接收的回调方法
     */
    @Override
    public void onMessage(final Context context, final CPushMessage cPushMessage) {

        Timber.d("onMessage mssageId = " + cPushMessage.getMessageId() + "  title = " + cPushMessage.getTitle() + "  content = " + cPushMessage.getContent() + " ");
        // Null or blank content ends the call before parsing, so Gson never sees an empty body.
        if (cPushMessage.getContent() == null || StringsKt.isBlank(cPushMessage.getContent())) {
            return;
        }
        // The JSON keys must match ReceiverMsgContent's field names for Gson to fill them.
        final ReceiverMsgContent content = new Gson().fromJson(cPushMessage.getContent(), ReceiverMsgContent.class);
        // A non-blank push title replaces whatever title the JSON carried; otherwise the parsed
        // title stays.
        if (cPushMessage.getTitle() != null && !StringsKt.isBlank(cPushMessage.getTitle())) {
            content.setTitle(cPushMessage.getTitle());
        }
        final MyApplication application = PushManager.appContext;
        // The task receives the parsed content together with the static PushManager.scope; the
        // remaining arguments are passed as null, null and 3.
        A_2.w(
                PushManager.scope,
                null, null,
                new PushMessageTask(content, null),
                3
        );
    }

    /**
     * 从通知栏打开通知的扩展处理
     *
     * @param title    通知标题
     * @param content  通知内容
     * @param extraMap 通知参数
     */
    @Override
    public void onNotificationOpened(final Context context, final String title, final String content, final String extraMap) {
        Timber.d("onNotificationOpened p1 = " + title + "   p2 = " + content + "  p3 = " + extraMap);
    }

    /**
     * 通知删除回调
     *
     * @param messageId 消息id
     */
    @Override
    public void onNotificationRemoved(final Context context, final String messageId) {
        Timber.d("onNotificationRemoved ");
    }

    @Override
    public void onNotificationClickedWithNoAction(final Context context, final String title, final String summary, final String extraMap) {
        Timber.d("onNotificationClickedWithNoAction ");
    }

    @Override
    public void onNotificationReceivedInApp(final Context context, final String title, final String summary, final Map extraMap, final int openType, final String openActivity, final String openUrl) {
        Timber.d("onNotificationReceivedInApp ");
    }

    @Override
    public boolean showNotificationNow(final Context context, final Map extraMap) {
        Timber.d("showNotificationNow ");
        // Returns true for every call after logging; the map is not read.
        return true;
    }
}
