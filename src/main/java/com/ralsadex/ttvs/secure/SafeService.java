package com.ralsadex.ttvs.secure;

import android.app.Service;
import android.content.Intent;

/**
 * Base service of the helper's components: the intents it is given are wrapped in SafeIntent.
 */
public abstract class SafeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent == null ? null : new SafeIntent(intent), flags, startId);
    }
}
