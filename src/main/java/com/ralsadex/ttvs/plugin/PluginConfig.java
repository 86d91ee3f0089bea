/*
 * Plain data holder for the plugin configuration: a version code, an enable flag and a list of
 * Plugin entries, each naming its module and the services it carries, with their actions and boot
 * scenes. Every field is public and also reachable through a getter and setter pair, so both paths
 * read and write the same values.
 */
package com.ralsadex.ttvs.plugin;

import java.util.List;

/**
 * <p> 描述：插件配置文件结构</p>
 */
public class PluginConfig {

    public boolean enable;

    public int versionCode;

    /**
     * Getters hand back this list itself, not a copy, and it stays null until it is set.
     */
    public List<Plugin> pluginConfigs;

    public List<Plugin> getPluginConfigs() {
        return pluginConfigs;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPluginConfigs(List<Plugin> pluginConfigs) {
        this.pluginConfigs = pluginConfigs;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * One plugin entry. needBootComplete, and each PluginService's bootScene, are only stored
     * here; nothing in this class acts on them.
     */
    public static class Plugin {


        /**
         * pluginName and moduleName are free strings with no validation in this class.
         */
        public String pluginName;

        public String moduleName;

        public List<PluginService> pluginServices;

        // service被调用的时候是否需要开机启动监听
        public boolean needBootComplete;

        public String getModuleName() {
            return moduleName;
        }

        public String getPluginName() {
            return pluginName;
        }

        public List<PluginService> getPluginServices() {
            return pluginServices;
        }

        public boolean isNeedBootComplete() {
            return needBootComplete;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setNeedBootComplete(boolean needBootComplete) {
            this.needBootComplete = needBootComplete;
        }

        public void setPluginName(String pluginName) {
            this.pluginName = pluginName;
        }

        public void setPluginServices(List<PluginService> pluginServices) {
            this.pluginServices = pluginServices;
        }

        /**
         * pluginService 对象类
         */
        public static class PluginService {

            public String serviceName;

            // service被调用的场景（开机/升级）
            public List<String> bootScene;

            /**
             * Intent actions listed for the service, kept exactly as given, with no check for
             * duplicates or null entries.
             */
            public List<String> actions;

            public List<String> getActions() {
                return actions;
            }

            public List<String> getBootScene() {
                return bootScene;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setActions(List<String> actions) {
                this.actions = actions;
            }

            public void setBootScene(List<String> bootScene) {
                this.bootScene = bootScene;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

        }
    }
}
