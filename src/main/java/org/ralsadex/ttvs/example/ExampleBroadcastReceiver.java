/*
 * Broadcast receiver tied to the "weather" module. Each broadcast is ignored unless the inherited
 * isModuleEnable check passes, and is then only logged.
 */
package org.ralsadex.ttvs.example;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.ralsadex.ttvs.BaseBroadcastReceiver;

public class ExampleBroadcastReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isModuleEnable()) return;
        Log.d("Example", "onReceiver:");
    }

    @Override
    public String getModuleName() {
        return "weather";
    }
}
