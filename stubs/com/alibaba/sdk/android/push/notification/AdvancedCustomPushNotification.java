// Stand-in for Aliyun push's AdvancedCustomPushNotification (not served): the app's notification style settings.
package com.alibaba.sdk.android.push.notification;

public class AdvancedCustomPushNotification {
    public final int layoutId;
    public final int iconViewId;
    public final int iconLayoutId;
    public final int largeIconViewId;
    private boolean buildWhenAppInForeground = true;
    private boolean serverOptionFirst;
    private int notificationFlags;
    private int remindType;
    private int statusBarDrawable;

    public AdvancedCustomPushNotification(int layoutId, int iconViewId, int iconLayoutId, int largeIconViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.iconLayoutId = iconLayoutId;
        this.largeIconViewId = largeIconViewId;
    }

    public void setBuildWhenAppInForeground(boolean value) {
        buildWhenAppInForeground = value;
    }

    public void setServerOptionFirst(boolean value) {
        serverOptionFirst = value;
    }

    public void setNotificationFlags(int flags) {
        notificationFlags = flags;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setStatusBarDrawable(int drawable) {
        statusBarDrawable = drawable;
    }
}
