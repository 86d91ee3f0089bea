// Stand-in for Aliyun push's PushControlService (not served): holds the app's connection listener.
package com.alibaba.sdk.android.push;

public class PushControlService {
    private ConnectionChangeListener listener;

    public void setConnectionChangeListener(ConnectionChangeListener listener) {
        this.listener = listener;
    }

    public interface ConnectionChangeListener {
    }
}
