/*
 * Holder describing one service for TTVSCompactApi: its class name, the bootScene matched against
 * BootScene values, an optional customBootScene matched against broadcast actions, and whether
 * disableLocalComponent leaves it enabled. enableService defaults to false and customBootScene to
 * null. A config built with only the constructor is therefore disabled by disableLocalComponent
 * and never started by a custom broadcast.
 */
package org.ralsadex.ttvs;

public class TTVSCompactServiceConfig {

    private boolean enableService;
    private String name;
    private String bootScene;
    private String customBootScene;

    public TTVSCompactServiceConfig(String name, String bootScene) {
        this.name = name;
        this.bootScene = bootScene;
    }

    public String getBootScene() {
        return bootScene;
    }

    public String getCustomBootScene() {
        return customBootScene;
    }

    public String getName() {
        return name;
    }

    public boolean isEnableService() {
        return enableService;
    }

    public void setBootScene(String bootScene) {
        this.bootScene = bootScene;
    }

    public void setCustomBootScene(String customBootScene) {
        this.customBootScene = customBootScene;
    }

    public void setEnableService(boolean enableService) {
        this.enableService = enableService;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TTVSCompactServiceConfig{")
                .append("name='").append(name).append('\'')
                .append(", bootScene='").append(bootScene).append('\'')
                .append(", customBootScene='").append(customBootScene).append('\'')
                .append(", enableService=").append(enableService)
                .append('}');
        return sb.toString();
    }
}
