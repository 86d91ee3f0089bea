/*
 * Receiver that only logs the action of each broadcast it gets;
 * TTVSCompactApi.disableLocalComponent turns this component off.
 */
package org.ralsadex.ttvs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.ralsadex.ttvs.log.TLog;

public class LocalCompactReceiver extends BroadcastReceiver {
    private static final String TAG = "LocalCompactReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        TLog.i(TAG, "rec action=" + intent.getAction());
    }
}
