/*
 * Keeps an in-memory list of service names in use, reached through the shared instance from get().
 * Services add their name on registration and drop it on removal; when a removal leaves the list
 * empty, the running process with the container name is killed.
 */
package com.ralsadex.ttvs.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.ralsadex.ttvs.utils.Singleton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.ralsadex.ttvs.log.TLog;

public class ModelManager {

    private static final String TAG = ModelManager.class.getSimpleName();
    private static final Singleton<ModelManager> _INSTANCE = new Singleton<ModelManager>() {
        @Override
        public ModelManager create() {
            return new ModelManager();
        }
    };
    /**
     * Backed by an ArrayList, so one name can appear more than once and each registration then
     * needs its own removal.
     */
    private final List<String> mServiceList;

    public ModelManager() {
        mServiceList = new ArrayList<>();
    }

    public static ModelManager get(){
        return _INSTANCE.get();
    }


    public void registService(String serviceName){
        if (!TextUtils.isEmpty(serviceName)){
            TLog.d(TAG,"registService name -- " + serviceName);
            mServiceList.add(serviceName);
        }
    }

    public void removeServiceName(Context context, String serviceName){
        if (TextUtils.isEmpty(serviceName)){
            return;
        }
        // Removes only the first match. The emptiness check runs even when nothing was removed, so
        // removing an unknown name from an already empty list still kills the container.
        mServiceList.remove(serviceName);
        if (mServiceList.size() <= 0){
            // 没有已注册的服务时，结束容器进程
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = manager.getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processName = iterator.next();
                if ("com.ralsadex.ttvs.container".equals(processName.processName)){
                    TLog.d(TAG,"kill unused process name -- " + processName.processName);
                    android.os.Process.killProcess(processName.pid);
                    return;
                }
            }
        }
    }
}
