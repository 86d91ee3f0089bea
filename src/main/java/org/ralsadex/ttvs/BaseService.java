/*
 * Service base that gives clients a broker binder instead of its own. The constructor creates the
 * broker class named by TTVSCompactApi through reflection, passing itself as the IBinderGet the
 * broker asks for the real binder. In the container process, binding may register the service name
 * with ModelManager. onUnbind records the unbound state so that onComplete can remove that name
 * once work is done. If broker creation fails, the exception is only printed and broker stays
 * null.
 */
package org.ralsadex.ttvs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ralsadex.ttvs.common.internal.ITTVServiceBroker;
import com.ralsadex.ttvs.manager.ModelManager;
import com.ralsadex.ttvs.secure.SafeService;
import com.ralsadex.ttvs.utils.AppUtils;

import java.lang.reflect.Constructor;

/**
 * Description: 服务基类<br/>
 */
public abstract class BaseService extends SafeService implements IBinderGet {

    protected final String TAG ;
    private final String mServiceName;
    private ITTVServiceBroker broker;
    protected boolean dependentBind = true;
    protected boolean mIsServiceUnbind = false;

    public BaseService(String tag, String serviceName) {
        this.TAG = tag;
        mServiceName = serviceName;
        // The broker name is read here, so TTVSCompactApi.init must have run before this service
        // is built, or the default broker name is used.
        createServiceBroker(serviceName, this);
    }

    /**
     * 按 TTVSCompactApi 中配置的代理类名反射创建 serviceBroker
     *
     * @param serviceName   服务名称
     * @param binderGetter  binder 获取
     */
    private void createServiceBroker(String serviceName, IBinderGet binderGetter) {
        try {
            Class<?> serviceBrokerClass = Class.forName(TTVSCompactApi.getInstance().getServiceBrokerName());
            // The broker class must have a public constructor taking (String, IBinderGet).
            Constructor<?> con = serviceBrokerClass.getConstructor(String.class, IBinderGet.class);
            broker = (ITTVServiceBroker) con.newInstance(serviceName, binderGetter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isContainerProcess() {
        String currentProcessName = AppUtils.getCurrentProcessName(this);
        if ("com.ralsadex.ttvs.container".equals(currentProcessName)) {
            return true;
        }
        return false;
    }

    public boolean isServiceUnbind() {
        return mIsServiceUnbind;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: " + intent);
        // Reset on each bind because a service can be bound again after onUnbind.
        mIsServiceUnbind = false;
        //代理aidl
        if (dependentBind == true) {
            registContainerModel();
        }
        return broker.asBinder();
    }

    public void onBinderUnBind(){

    }


    /**
     * 用于 complete 回调后，计算是否可以关闭服务
     * @param aBoolean 是否已完成
     */
    public void onComplete(boolean aBoolean) {

        // Outside the container process nothing is removed. Removal needs both completion and no
        // bound client; for example, onComplete(true) while a client is still bound does nothing.
        if (!isContainerProcess()) {
            return;
        }
        if (aBoolean && mIsServiceUnbind) {
            ModelManager.get().removeServiceName(this, mServiceName);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: the system does not recreate the service after killing it if no start
        // request is pending.
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mIsServiceUnbind = true;
        onBinderUnBind();
        return super.onUnbind(intent);
    }

    public void registContainerModel() {

        if (isContainerProcess()) {
            ModelManager.get().registService(mServiceName);
        }
    }


}
