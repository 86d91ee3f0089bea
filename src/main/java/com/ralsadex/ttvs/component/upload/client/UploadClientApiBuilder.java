/*
 * Factory that the Api in UploadClientImpl holds; each build call makes a new UploadClientApi
 * bound with UploadConfig.TTVS_UPLOAD_ACTION.
 */
package com.ralsadex.ttvs.component.upload.client;

import android.content.Context;
import android.os.Looper;

import com.ralsadex.ttvs.common.api.Api;
import com.ralsadex.ttvs.component.upload.consts.UploadConfig;

import org.ralsadex.ttvs.common.api.ApiClient;
import org.ralsadex.ttvs.common.api.ApiClientBuilder;
import org.ralsadex.ttvs.common.api.ApiClientSettings;
import org.ralsadex.ttvs.common.api.ConnectionCallbacks;
import org.ralsadex.ttvs.common.api.OnConnectionFailedListener;

public class UploadClientApiBuilder implements ApiClientBuilder<Api.ApiOptions.NoOptions> {

    /**
     * The options, looper and client settings are accepted for the interface but not used; only
     * the context and the two connection listeners reach the client.
     */
    @Override
    public ApiClient build(Api.ApiOptions.NoOptions apiOptions, Context context, Looper looper,
                           ApiClientSettings clientSettings,
                           ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new UploadClientApi(context, connectionCallbacks, onConnectionFailedListener,
                UploadConfig.TTVS_UPLOAD_ACTION);
    }
}
