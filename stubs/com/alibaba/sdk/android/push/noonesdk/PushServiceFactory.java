// Stand-in for Aliyun push's PushServiceFactory (not served): one push service per process.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.PushControlService;

public class PushServiceFactory {
    private static final CloudPushService CLOUD = new CloudPushService();
    private static final PushControlService CONTROL = new PushControlService();
    private static PushInitConfig config;

    public static void init(PushInitConfig initConfig) {
        config = initConfig;
    }

    public static CloudPushService getCloudPushService() {
        return CLOUD;
    }

    public static PushControlService getPushControlService() {
        return CONTROL;
    }
}
