/*
 * Broadcast receiver that only logs each intent it receives under the shared WifiP2pConnectManager
 * tag and takes no other action.
 */
package com.ralsadex.wifidirect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IosBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("WifiP2pConnectManager", "receive IosBroadCastReceiver");
    }
}
