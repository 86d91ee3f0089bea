// Stand-in for com.here.sdk.core.engine.SDKNativeEngine (HERE SDK, not served): the shared SDK instance that the
// engines need; it keeps the application context and options.
package com.here.sdk.core.engine;

import android.content.Context;

public final class SDKNativeEngine {
    private static SDKNativeEngine shared;
    public final Context context;
    public final SDKOptions options;

    private SDKNativeEngine(Context context, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public static void makeSharedInstance(Context context, SDKOptions options) throws com.here.sdk.core.errors.InstantiationErrorException {
        shared = new SDKNativeEngine(context, options);
    }

    public static SDKNativeEngine getSharedInstance() {
        return shared;
    }

    /** The shared instance, or the error engines raise when the SDK was not initialised. */
    public static SDKNativeEngine require() throws com.here.sdk.core.errors.InstantiationErrorException {
        if (shared == null) {
            throw new com.here.sdk.core.errors.InstantiationErrorException("SDKNativeEngine not initialized");
        }
        return shared;
    }
}
