/*
 * Filled once at class load with 1 to 8 for the eight listed UpdateManager.StatusType constants,
 * from IDLE to INSTALL_REBOOT_SUCCESS. A switch over that enum branches on map[status.ordinal()].
 * The array is sized by values().length, so any constant not listed reads 0.
 */
package app.fota;

import cn.taltenex.mercury.main.mars.fota.UpdateManager;

// Maps StatusType ordinals to switch indices
public abstract class StatusTypeMappings {
    public static final int[] $SwitchMap$cn$taltenex$mercury$main$mars$fota$UpdateManager$StatusType;

    static {
        int[] map = new int[UpdateManager.StatusType.values().length];
        // A constant missing at run time throws NoSuchFieldError, and the catch leaves its slot at
        // 0. For example, without REBOOT, INSTALL_REBOOT_SUCCESS still maps to 8.
        try {
            map[UpdateManager.StatusType.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.INSTALLING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.INSTALL_LOW_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.INSTALL_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.REBOOT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.StatusType.INSTALL_REBOOT_SUCCESS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$main$mars$fota$UpdateManager$StatusType = map;
    }
}
