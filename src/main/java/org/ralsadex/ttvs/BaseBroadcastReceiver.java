/*
 * Receiver base that drops broadcasts with a null context, null intent or empty action, then wraps
 * the intent in a SafeIntent and passes it to onReceiveMsg. onReceive does not consult
 * isModuleEnable; a subclass has to check it itself.
 */
package org.ralsadex.ttvs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsadex.ttvs.secure.SafeIntent;

/**
 * 基础 Receiver
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    private boolean isSecure(Context context, Intent intent) {
        if (context == null || intent == null ) {
            return false;
        }
        if (TextUtils.isEmpty(intent.getAction())){
            return false;
        }
        return true;
    }

    /**
     * 子类必须重写此方法，返回所属模块名称
     * @return 模块名称
     */
    public abstract String getModuleName();


    /**
     * 模块是否有效
     * @return true 有效 ，false 禁用
     */
    public boolean isModuleEnable(){
        return TvModuleManager.isModuleEnable(getModuleName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isSecure(context, intent)) {
            return;
        }
        onReceiveMsg(context, new SafeIntent(intent));
    }

    /**
     * The default does nothing, so a subclass that doesn't override it ignores every broadcast.
     */
    public void onReceiveMsg(Context context, Intent intent) {
    }
}
