/*
 * Binder broker that answers getService by calling the callback right away with status 0, the
 * binder from its IBinderGet, and a bundle holding a version entry.
 */
package org.ralsadex.ttvs;

import android.os.Bundle;
import android.os.RemoteException;

import com.ralsadex.ttvs.common.internal.GetServiceRequest;
import com.ralsadex.ttvs.common.internal.ITTVSCallbacks;
import com.ralsadex.ttvs.common.internal.ITTVServiceBroker;

/**
 * Description: 本地服务代理类，通过回调返回应用 service 的 binder<br/>
 */
public class LocalTTVServiceBroker extends ITTVServiceBroker.Stub {
    private static final String TAG = "LocalTTVServiceBroker";

    private IBinderGet mBinderGet;

    /**
     * serviceName is accepted to fit the (String, IBinderGet) constructor BaseService looks up,
     * but is not stored.
     */
    public LocalTTVServiceBroker(String serviceName ,IBinderGet binderGetter) {
        mBinderGet = binderGetter;
    }

    @Override
    public void getService(ITTVSCallbacks callback, GetServiceRequest request) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt("ttvs_version", 1);

        callback.onPostInitComplete(0, mBinderGet.getIBinder(), bundle);
    }
}
