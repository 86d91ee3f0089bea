package org.ralsadex.ttvs.common.api;

import android.content.Context;
import android.os.Looper;

/**
 * Makes the {@link ApiClient} of one Api.
 */
public interface ApiClientBuilder<O> {
    ApiClient build(O apiOptions, Context context, Looper looper, ApiClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener);
}
