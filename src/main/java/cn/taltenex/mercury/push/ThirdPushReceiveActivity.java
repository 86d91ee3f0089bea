/*
 * Activity opened from a system notification. A PopupNotifyClick built with this activity as its
 * listener reads the launch or new intent and calls back here. onSysNoticeOpened parses the
 * content as JSON into a ReceiverMsgContent. When the message carries a non-blank router, it
 * starts MemoListActivity with the message as JSON in a fresh task and finishes itself.
 */
package cn.taltenex.mercury.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import cn.taltenex.mercury.R;

import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 行外消息打开默认的activity
 */
public final class ThirdPushReceiveActivity extends AppCompatActivity implements
        PopupNotifyClickListener, OnPushParseFailedListener {
    public final PopupNotifyClick popupNotifyClick = new PopupNotifyClick(this);

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        Log.d("ThirdPushMsg", "onCreate");
        setContentView(R.layout.activity_notification_launcher);
        final TextView txtDeeplink = (TextView) findViewById(R.id.txtDeeplink);
        // Hands the launching intent to the helper, which reports back through the listener
        // methods below.
        popupNotifyClick.onCreate(this, getIntent());
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Log.d("ThirdPushMsg", "onNewIntent");
        // Intents that arrive while the activity already exists are routed the same way.
        popupNotifyClick.onNewIntent(intent);
    }

    @Override
    public final void onNotPushData(final Intent intent) {
        Log.d("ThirdPushMsg", "onNotPushData " + intent);
    }

    @Override
    public final void onParseFailed(final Intent intent) {
        Log.d("ThirdPushMsg", "onParseFailed");
    }

    @Override
    public final void onSysNoticeOpened(final String title, final String content, final Map extraMap) {
        Log.d("ThirdPushMsg", "onSysNoticeOpened  title:" + title + "\ncontent:" + content + "\nextraMap:" + extraMap);
        if (content == null || StringsKt.isBlank(content)) {
            return;
        }
        final ReceiverMsgContent content1;
        try {
            // A malformed body throws JsonParseException, which is logged and ends the call.
            content1 = new Gson().fromJson(content, ReceiverMsgContent.class);
        } catch (JsonParseException e) {
            Log.d("ThirdPushMsg", "onSysNoticeOpened parse failed", e);
            return;
        }
        // The result is null when the JSON is the literal null. extParam can be null when its key
        // is absent, because Gson may skip the constructor.
        if (content1 == null || content1.getExtParam() == null) {
            return;
        }
        if (title != null && !StringsKt.isBlank(title)) {
            content1.setTitle(title);
        }
        final Intent intent = new Intent();

        final String router = content1.getExtParam().getRouter();
        // Without a non-blank router, nothing is launched and the activity stays open.
        if (router == null || StringsKt.isBlank(router)) {
            return;
        }
        if (router != null && !StringsKt.isBlank(router)) {
            if (Intrinsics.areEqual(content1.getExtParam().getRouter(), "/remember")) {
                intent.setClassName("cn.taltenex.mercury", "cn.taltenex.mercury.remember.MemoListActivity");
            } else {
                intent.setClassName("cn.taltenex.mercury", "cn.taltenex.mercury.remember.MemoListActivity");
            }
        }
        // The whole message, including any replaced title, goes to the target as JSON under
        // notifyData.
        intent.putExtra("notifyData", new Gson().toJson(content1));
        // NEW_TASK with CLEAR_TASK clears any existing task before the target starts, and finish
        // then closes this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
