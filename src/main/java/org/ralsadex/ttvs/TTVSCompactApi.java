/*
 * Process-wide singleton that starts the app's configured services in response to startup, network
 * changes and custom broadcast actions. init stores the service configs and switches the broker
 * name to the local broker BaseService loads. It then wires broadcasts through
 * AndroidBroadcastManager. An action equal to a config's customBootScene starts that service with
 * the broadcast extras. Connectivity changes start services whose bootScene is NETWORK_CHANGE.
 * Services whose bootScene is BOOT_COMPLETE start at once. disableLocalComponent separately turns
 * off the compact receiver and every configured service not marked enabled.
 */
package org.ralsadex.ttvs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.ralsadex.ttvs.log.TLog;

public final class TTVSCompactApi {

    private static volatile TTVSCompactApi sInstance;
    private static final String TAG = "TTVSCompactApi";
    /**
     * Class names BaseService loads by reflection; init replaces the default with the local one.
     */
    private static final String BROKER_NAME_DEFAULT = "org.ralsadex.ttvs.AbstractTTVServiceBroker";
    private static final String BROKER_NAME_LOCAL = "org.ralsadex.ttvs.LocalTTVServiceBroker";
    //目标应用包名
    private String mTargetPackageName = "com.ralsadex.ttvs";
    private String mServiceBrokerName = BROKER_NAME_DEFAULT;
    /**
     * Set only by init; while null, every start path returns without doing anything.
     */
    private List<TTVSCompactServiceConfig> mServiceConfigs;
    /**
     * Only stored and read back by the accessors below.
     */
    private boolean useLocalService = false;
    private static final String LOCAL_COMPACT_RECEIVER = "org.ralsadex.ttvs.LocalCompactReceiver";

    private TTVSCompactApi() {

    }

    private void disableComponent(Context context, String serviceName) {
        try {
            // An already disabled component is left alone, skipping the setComponentEnabledSetting
            // call.
            if (isComponentDisabled(context, serviceName)) {
                return;
            }
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, serviceName), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        } catch (Exception e) {
            TLog.w(TAG, "disableService failed :" + e);
        }
    }

    public static TTVSCompactApi getInstance() {
        if (null == sInstance) {
            synchronized (TTVSCompactApi.class) {
                if (null == sInstance) {
                    sInstance = new TTVSCompactApi();
                }
            }
        }
        return sInstance;
    }

    private void initBroadcastListener(Context context, List<String> brocastActions) {
        // init runs first so receivers for these actions exist; register then attaches the
        // listener that maps actions to services.
        AndroidBroadcastManager.getInstance().init(context, brocastActions);

        // This onReceive's context is the one stored by AndroidBroadcastManager.init, not the
        // outer parameter.
        AndroidBroadcastManager.getInstance().register(brocastActions, new IBroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (null != action) {
                    startServiceByCustomScene(context, action, intent.getExtras());
                }
            }
        });
    }

    private boolean isComponentDisabled(Context context, String serviceName) {
        boolean ret = false;
        try {
            int state = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, serviceName));
            // Only an explicitly disabled state counts. Default or enabled states give false, and
            // so does a failed lookup.
            ret = state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        } catch (Exception e) {
            TLog.w(TAG, "getComponentEnabledSetting failed :" + e);
        }
        return ret;
    }

    private void registerAndroidBroadcast() {
        ArrayList<String> brocastActions = new ArrayList<String>();
        // Registered for connectivity change only; init adds this action to the receiver filter in
        // every case.
        brocastActions.add("android.net.conn.CONNECTIVITY_CHANGE");

        AndroidBroadcastManager.getInstance().register(brocastActions, new IBroadcastListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    startServiceByBootScene(context, BootScene.NETWORK_CHANGE);
                }
            }
        });
    }

    /**
     * isBroadcast picks the extra key: scene starts use EXTRA_BOOT_SCENE, broadcast starts use
     * EXTRA_BROADCAST_BOOT. Broadcast extras are copied first, so the scene value wins if a key
     * collides.
     */
    private void startService(Context context, String serviceName, String bootScene, boolean isBroadcast, Bundle bundle) {
        try {
            // The config name must be a fully qualified class name. A missing class or a refused
            // startService is caught and only logged.
            Intent intent = new Intent(context, Class.forName(serviceName));
            intent.setPackage(context.getPackageName());
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            if (!isBroadcast) {
                intent.putExtra(BootScene.EXTRA_BOOT_SCENE, bootScene);
            } else {
                intent.putExtra(BootScene.EXTRA_BROADCAST_BOOT, bootScene);
            }
            context.startService(intent);
            TLog.i(TAG, "startService success :" + serviceName);
        } catch (Exception e) {
            TLog.w(TAG, "startService failed :" + serviceName);
        }
    }

    //拉起 bootScene 一致的 Service
    private void startServiceByBootScene(Context context, String bootScene) {
        if (null == mServiceConfigs || mServiceConfigs.isEmpty()) {
            return;
        }
        for (TTVSCompactServiceConfig config : mServiceConfigs) {
            // bootScene comes from this class's own constants, so a config with a null bootScene
            // simply never matches.
            if (bootScene.equals(config.getBootScene())) {
                startService(context, config.getName(), config.getBootScene(), false, null);
            }
        }
    }

    //拉起 CustomBootScene 与广播 Action 一致的 Service
    private void startServiceByCustomScene(Context context, String customBootScene, Bundle extras) {
        if (null == mServiceConfigs || mServiceConfigs.isEmpty()) {
            return;
        }
        for (TTVSCompactServiceConfig config : mServiceConfigs) {
            // Example: a config with customBootScene "X" starts when action "X" arrives. The
            // service gets its bootScene value, not "X", under EXTRA_BROADCAST_BOOT.
            if (customBootScene.equals(config.getCustomBootScene())) {
                startService(context, config.getName(), config.getBootScene(), true, extras);
            }
        }
    }

    public void disableLocalComponent(Context context, List<TTVSCompactServiceConfig> serviceConfigs) {
        if (null == serviceConfigs || null == context) {
            return;
        }
        // The compact receiver is disabled whenever serviceConfigs is non-null, even if the list
        // is empty.
        disableComponent(context, LOCAL_COMPACT_RECEIVER);
        for (TTVSCompactServiceConfig serviceConfig : serviceConfigs) {
            //enable为true的Component不禁用
            if (serviceConfig.isEnableService()) {
                continue;
            }
            String clsName = serviceConfig.getName();

            // Configs with a null or empty name are skipped.
            if (clsName != null && !clsName.isEmpty()) {
                disableComponent(context, clsName);
            }
        }
    }

    /**
     * 获取原生服务代理类名称
     *
     * @return 返回原生服务代理类名称
     */
    public String getServiceBrokerName() {
        return mServiceBrokerName;
    }

    /**
     * 获取目标包名
     *
     * @return 返回目标包名
     */
    public String getTargetPackageName() {
        return mTargetPackageName;
    }

    public void init(Context context, List<String> brocastActions, List<TTVSCompactServiceConfig> cfgs) {
        this.mServiceConfigs = cfgs;
        // Must precede construction of any BaseService, which reads this name in its constructor.
        mServiceBrokerName = BROKER_NAME_LOCAL;
        setTargetPackageName(context.getPackageName());
        initBroadcastListener(context, brocastActions);
        // Boot-complete services start here during init, not on a system boot broadcast.
        startServiceByBootScene(context, BootScene.BOOT_COMPLETE);
        registerAndroidBroadcast();
    }

    public boolean isUseLocalService() {
        return useLocalService;
    }

    public void setTargetPackageName(String targetPackageName) {
        this.mTargetPackageName = targetPackageName;
    }

    public void setUseLocalService(boolean val) {
        useLocalService = val;
    }
}
