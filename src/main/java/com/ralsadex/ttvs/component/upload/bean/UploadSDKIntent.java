/*
 * Carries the settings for one upload request: app id and secret, file path, extra parameter,
 * package name, priority and tenant. It exposes them through getters only. Builder's chained
 * setters fill the builder's own fields, and build copies all of them into a new instance.
 */
package com.ralsadex.ttvs.component.upload.bean;

/**
 * 上传SDK发起请求所需参数时使用
 */
public class UploadSDKIntent {
    /**
     * appId
     */
    private String appId;
    /**
     * appSecret
     */
    private String appSecret;
    /**
     * filePath
     */
    private String filePath;
    /**
     * 拓展参数
     */
    private String extraParam;
    /**
     * 包名
     */
    private String packageName;

    /**
     * 任务优先级
     */
    private int priority;
    /**
     * 租户id
     */
    private String tenant;

    /**
     * There is no declared constructor, so the implicit public one lets code outside Builder
     * create an instance with every string null and priority 0.
     */
    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Defaults to 0 when the builder never set it, and no range is enforced.
     */
    public int getPriority() {
        return priority;
    }

    public String getTenant() {
        return tenant;
    }

    /**
     * Mutable and reusable. Each build returns a new instance with the builder's current values,
     * so later setter calls affect later builds but not earlier ones.
     */
    public static final class Builder{
        /**
         * appId
         */
        private String appId;
        /**
         * appSecret
         */
        private String appSecret;
        /**
         * 拓展参数
         */
        private String extraParam;
        /**
         * filePath
         */
        private String filePath;
        /**
         * 包名
         */
        private String packageName;
        /**
         * 任务优先级
         */
        private int priority;
        /**
         * 租户id
         */
        private String tenant;

        /**
         * 创建实例
         */
        public UploadSDKIntent build(){
            // No field is validated; anything never set stays null, or 0 for priority, and that
            // includes filePath.
            UploadSDKIntent uploadSDKIntent = new UploadSDKIntent();
            uploadSDKIntent.appId = appId;
            uploadSDKIntent.appSecret = appSecret;
            uploadSDKIntent.filePath = filePath;
            uploadSDKIntent.packageName = packageName;
            uploadSDKIntent.priority = priority;
            uploadSDKIntent.tenant = tenant;
            uploadSDKIntent.extraParam = extraParam;
            return uploadSDKIntent;
        }

        /**
         * 设置appId
         */
        public Builder setAppId(String appId) {
            // Each setter returns this so calls chain, as in new
            // Builder().setAppId(a).setFilePath(p).build().
            this.appId = appId;
            return this;
        }

        /**
         * 设置appSecret
         */
        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /**
         * 拓展参数
         */
        public Builder setExtraParam(String extraParam) {
            this.extraParam = extraParam;
            return this;
        }

        /**
         *
         * 上传文件的路径
         */
        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * 包名
         */
        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * 优先级
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * 租户Id
         */
        public Builder setTenant(String tenant) {
            this.tenant = tenant;
            return this;
        }
    }
}
