package org.ralsadex.ttvs.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import org.ralsadex.ttvs.common.api.ApiClient;
import org.ralsadex.ttvs.common.api.ConnectionCallbacks;
import org.ralsadex.ttvs.common.api.OnConnectionFailedListener;

import java.util.List;

/**
 * An {@link ApiClient} that binds the helper package's service answering action, and keeps the service's
 * interface made from its binder. mServiceName names the service class when several answer the action.
 */
public abstract class TTVSClient<T> implements ApiClient, ServiceConnection {
    protected final Context mContext;
    protected final String mAction;
    protected String mServiceName;
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener onConnectionFailedListener;
    private T mServiceInterface;
    private boolean bound;

    public TTVSClient(Context context, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener, String action) {
        this.mContext = context;
        this.connectionCallbacks = connectionCallbacks;
        this.onConnectionFailedListener = onConnectionFailedListener;
        this.mAction = action;
    }

    public abstract T interfaceFromBinder(IBinder service);

    public T getmServiceInterface() {
        return mServiceInterface;
    }

    @Override
    public void connect() {
        if (bound) {
            return;
        }
        Intent intent = new Intent(mAction);
        intent.setPackage(Constants.TTVS_PACKAGE_NAME);
        List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(intent, 0);
        ComponentName component = null;
        for (ResolveInfo info : services) {
            if (info.serviceInfo == null) {
                continue;
            }
            if (component == null || info.serviceInfo.name.equals(mServiceName)) {
                component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
        }
        if (component == null) {
            onConnectionFailedListener.onConnectionFailed(OnConnectionFailedListener.SERVICE_MISSING);
            return;
        }
        intent.setComponent(component);
        bound = mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            onConnectionFailedListener.onConnectionFailed(OnConnectionFailedListener.BIND_FAILED);
        }
    }

    @Override
    public void disconnect() {
        if (bound) {
            bound = false;
            mContext.unbindService(this);
        }
        mServiceInterface = null;
    }

    @Override
    public boolean isConnected() {
        return mServiceInterface != null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mServiceInterface = interfaceFromBinder(service);
        connectionCallbacks.onConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mServiceInterface = null;
        connectionCallbacks.onConnectionSuspended(0);
    }
}
