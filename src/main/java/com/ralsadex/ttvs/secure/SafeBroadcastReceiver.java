/*
 * Receiver base that drops any broadcast whose context or intent is null, or whose action is
 * empty. It passes every other broadcast to onReceiveMsg with the intent wrapped in SafeIntent.
 */
package com.ralsadex.ttvs.secure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 简介:<p> 只处理context、intent非空且action非空的广播，Intent使用SafeIntent包装后交给onReceiveMsg
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver{

    private boolean isSecure(Context context, Intent intent) {
        if((context == null) || (intent == null) || (TextUtils.isEmpty(intent.getAction())) ){
            return false;
        }
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(!isSecure(context, intent)){
            return;
        }
        onReceiveMsg(context, new SafeIntent(intent));
    }
    /**
     * Subclasses can rely on a non-null context and a non-empty action.
     */
    public abstract void onReceiveMsg(Context context, Intent intent);
}
