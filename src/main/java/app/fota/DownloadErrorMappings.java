/*
 * Filled once when the class loads. A switch over DownloadError reads map[error.ordinal()] and
 * branches on 1, 2 or 3; any constant not listed reads 0.
 */
package app.fota;

import cn.taltenex.mercury.main.mars.fota.UpdateManager;

// Maps DownloadError ordinals to switch indices
public abstract class DownloadErrorMappings {
    public static final int[] $SwitchMap$cn$taltenex$mercury$main$mars$fota$UpdateManager$DownloadError;

    static {
        int[] map = new int[UpdateManager.DownloadError.values().length];
        // Each NoSuchFieldError catch lets the table still load if that constant is absent at run
        // time, leaving its slot at 0.
        try {
            map[UpdateManager.DownloadError.NETNOTAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.DownloadError.NETDISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateManager.DownloadError.LOWBATTERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cn$taltenex$mercury$main$mars$fota$UpdateManager$DownloadError = map;
    }
}
