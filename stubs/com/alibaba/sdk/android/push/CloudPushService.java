// Stand-in for Aliyun push's CloudPushService (not served): registers this device, binds an account; no push server.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private Context context;
    private String deviceId;
    private String account;
    private boolean debug;
    private int logLevel;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** Registers the device: a device id kept in the app's preferences. */
    public void register(Context context, CommonCallback callback) {
        this.context = context.getApplicationContext();
        SharedPreferences prefs = this.context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
        deviceId = prefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", deviceId).apply();
        }
        if (callback != null) {
            callback.onSuccess(deviceId);
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAccount() {
        return account;
    }

    public void bindAccount(String account, CommonCallback callback) {
        if (deviceId == null) {
            if (callback != null) {
                callback.onFailed("NOT_REGISTERED", "register first");
            }
            return;
        }
        this.account = account;
        if (callback != null) {
            callback.onSuccess(account);
        }
    }

    public void unbindAccount(CommonCallback callback) {
        String old = account;
        account = null;
        if (callback != null) {
            callback.onSuccess(old);
        }
    }
}
