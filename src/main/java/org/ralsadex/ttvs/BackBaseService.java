/*
 * Service base that returns no binder of its own and registers its name with the container model
 * as soon as it is created, rather than on bind.
 */
package org.ralsadex.ttvs;

import android.os.IBinder;

/**
 * Description: 后台 service ，不需要依赖其他服务。
 */
public class BackBaseService extends BaseService{

    public BackBaseService(String tag, String serviceName) {
        super(tag, serviceName);
    }

    @Override
    public IBinder getIBinder() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dependentBind = false;
        registContainerModel();
    }
}
