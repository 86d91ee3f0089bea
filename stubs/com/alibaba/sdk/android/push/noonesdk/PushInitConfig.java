// Stand-in for Aliyun push's PushInitConfig (not served): the application and keys the push service starts with.
package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

public class PushInitConfig {
    public final Application application;
    public final String appKey;
    public final String appSecret;

    PushInitConfig(Builder builder) {
        application = builder.application;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
    }

    public static class Builder {
        private Application application;
        private String appKey;
        private String appSecret;
        private boolean disableChannelProcess;
        private boolean disableChannelProcessHeartbeat;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder disableChannelProcess(boolean value) {
            disableChannelProcess = value;
            return this;
        }

        public Builder disableChannelProcessHeartbeat(boolean value) {
            disableChannelProcessHeartbeat = value;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public PushInitConfig build() {
            return new PushInitConfig(this);
        }
    }
}
