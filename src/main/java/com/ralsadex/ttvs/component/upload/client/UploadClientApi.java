/*
 * Client for the upload service: the TTVSClient base receives a bind action, and
 * interfaceFromBinder turns the binder it gets into an IUploadService proxy through the AIDL stub.
 */
package com.ralsadex.ttvs.component.upload.client;

import android.content.Context;
import android.os.IBinder;

import com.ralsadex.ttvs.upload.api.IUploadService;

import org.ralsadex.ttvs.common.TTVSClient;
import org.ralsadex.ttvs.common.api.ConnectionCallbacks;
import org.ralsadex.ttvs.common.api.OnConnectionFailedListener;

public class UploadClientApi extends TTVSClient<IUploadService> {

    @Override
    public IUploadService interfaceFromBinder(IBinder service) {
        return IUploadService.Stub.asInterface(service);
    }

    public UploadClientApi(Context context, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener, String action) {
        super(context, connectionCallbacks, onConnectionFailedListener, action);
        // Assigned after super(...) returns, so code in the base constructor cannot see this
        // value.
        this.mServiceName = "com.ralsadex.ttvs.upload.core.service.UploadService";
    }

}
