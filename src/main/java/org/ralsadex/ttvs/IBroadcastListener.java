package org.ralsadex.ttvs;

import android.content.Context;
import android.content.Intent;

/**
 * Told the broadcasts of the actions it was registered for with AndroidBroadcastManager.
 */
public interface IBroadcastListener {
    void onReceive(Context context, Intent intent);
}
