// Stand-in for Aliyun push's PopupNotifyClickListener (not served): told when a system notification opened the app.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String content, Map extraMap);
}
