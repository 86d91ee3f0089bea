package org.ralsadex.ttvs;

/**
 * 启动场景，用于 service 中判断是否由某个广播拉起
 */
public class BootScene {

    /**
     * intent 中启动场景的键
     */
    public static final String EXTRA_BOOT_SCENE = "boot_scene";
    /**
     * intent 中表示由广播拉起的键
     */
    public static final String EXTRA_BROADCAST_BOOT = "broadcast_boot";

    /**
     * service 开机完成拉起场景
     */
    public static final String BOOT_COMPLETE = "BOOT_COMPLETE";
    /**
     * service 网络变化拉起场景
     */
    public static final String NETWORK_CHANGE = "NETWORK_CHANGE";
    /**
     * service 暂未使用该字段
     */
    public static final String SCENE_PULL_LIVE = "PULL_LIVE";

    /**
     * 客户端绑定场景
     */
    public static final String CLIENT_BIND = "CLIENT_BIND";

}
