/*
 * Handles a tap on a pushed message. It cancels the notification by its id, then opens
 * MemoListActivity in this app, but only when the message carries a router value; the whole
 * message is passed as JSON in the "notifyData" extra.
 */
package app.connection2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.push.PushManager;
import cn.taltenex.mercury.push.ReceiverMsgContent;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationOpener extends Lambda implements Function0 {
    public final ReceiverMsgContent content;
    public final MainActivity activity;

    public NotificationOpener(ReceiverMsgContent receiverMsgContent, MainActivity mainActivity) {
        super(0);
        this.content = receiverMsgContent;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        ReceiverMsgContent msgContent = this.content;
        int notificationId = msgContent.getNotificationId();
        NotificationManager notificationManager = (NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager is reported as an uninitialised mNotificationManager
        // property, and the notification stays posted.
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNotificationManager");
            throw null;
        }
        notificationManager.cancel(notificationId);

        Intent intent = new Intent();
        String router = msgContent.getExtParam().getRouter();
        Context context = this.activity;

        String simpleName;
        // A null router, or one the helper rejects, leaves the intent without a component, so
        // nothing is started even though the notification has already been cancelled.
        if (router != null && !we.g_2.y(router)) {
            // "/remember" and every other router value set the same target, so the router decides
            // only whether an activity opens, not which one.
            if (Intrinsics.areEqual(msgContent.getExtParam().getRouter(), "/remember")) {
                simpleName = "cn.taltenex.mercury.remember.MemoListActivity";
                intent.setClassName(context.getPackageName(), simpleName);
            } else {
                simpleName = "cn.taltenex.mercury.remember.MemoListActivity";
                intent.setClassName(context.getPackageName(), simpleName);
            }
        }

        // Gson serialises every field of the message, so a field later added to ReceiverMsgContent
        // is carried in the extra too.
        String json = new Gson().toJson(msgContent);
        intent.putExtra("notifyData", json);
        if (intent.getComponent() != null) {
            context.startActivity(intent);
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
