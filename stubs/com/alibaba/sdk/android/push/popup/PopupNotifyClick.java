// Stand-in for Aliyun push's PopupNotifyClick (not served): reads the push (extras "title", "content" and the rest)
// from the intent that opened the activity and hands it to the listener.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        OnPushParseFailedListener failed =
                listener instanceof OnPushParseFailedListener ? (OnPushParseFailedListener) listener : null;
        if (extras == null || !extras.containsKey("content")) {
            if (failed != null) {
                failed.onNotPushData(intent);
            }
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("title") && !key.equals("content")) {
                Object value = extras.get(key);
                extraMap.put(key, value == null ? null : String.valueOf(value));
            }
        }
        listener.onSysNoticeOpened(extras.getString("title"), extras.getString("content"), extraMap);
    }
}
