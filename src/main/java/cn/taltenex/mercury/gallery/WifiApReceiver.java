/*
 * Reacts to tethering-state broadcasts by updating AppDelegate's compat flag, then telling every
 * registered Callback whether the hotspot is on.
 */
package cn.taltenex.mercury.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

class WifiApReceiver extends BroadcastReceiver {
    final AppDelegate appDelegate;

    public WifiApReceiver(AppDelegate appDelegate) {
        this.appDelegate = appDelegate;
    }

    static void dispatchWifiApState(AppDelegate.Callback callback) {
        callback.onWifiApStateChange(AppDelegate.isWifiApEnabled());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }
        if (intent.getAction().equals("android.net.conn.TETHER_STATE_CHANGED")) {
            ArrayList<String> arrayListExtra = intent.getStringArrayListExtra("tetherArray");
            // A null or empty tetherArray clears the flag. The flag must be set before dispatch
            // because isWifiApEnabled reads it for each callback.
            AppDelegate.setCompatCheckApOpen(arrayListExtra != null && !arrayListExtra.isEmpty());
            AppDelegate.getCallbacks(appDelegate).forEach(WifiApReceiver::dispatchWifiApState);
        }
    }
}
