package app.connection2;

import cn.taltenex.mercury.gallery.AppDelegate;
import cn.taltenex.mercury.main.WifiGuideActivity;

import app.camera.StringHelper;
import app.logging.Logger3;
import app.ui.compose.StringFormat;
import app.util.StringUtils;

/**
 * Forwards connectivity callbacks to the Wi-Fi guide screen. Location, Wi-Fi and hotspot changes
 * refresh the screen and re-check conditions. Connection-state and MAC address callbacks only log.
 */
public final class WifiGuideCallback implements AppDelegate.Callback {
    public final WifiGuideActivity activity;

    public WifiGuideCallback(WifiGuideActivity wifiGuideActivity) {
        this.activity = wifiGuideActivity;
    }

    @Override
    public final void onGlassesConnectionStateChange(int i) {
        Logger3.logger.info(StringFormat.concat("onGlassesConnectionStateChange ", i));
    }

    @Override
    public final void onGotMacAddress(String str) {
        Logger3.logger.info(StringHelper.concatTwo("onGotMacAddress ", str));
    }

    @Override
    public final void onLocationStateChange(boolean z) {
        Logger3.logger.info(StringUtils.concat("onLocationStateChange ", z));
        int i = WifiGuideActivity.DEFAULT_STEP;
        WifiGuideActivity wifiGuideActivity = this.activity;
        // Status views are refreshed before checkConditions runs. The boolean argument is only
        // logged and is not passed on.
        wifiGuideActivity.updateStatusViews();
        WifiGuideActivity.checkConditions(wifiGuideActivity);
    }

    @Override
    public final void onWifiApStateChange(boolean z) {
        Logger3.logger.info(StringUtils.concat("onWifiApStateChange ", z));
        int i = WifiGuideActivity.DEFAULT_STEP;
        WifiGuideActivity wifiGuideActivity = this.activity;
        wifiGuideActivity.updateStatusViews();
        WifiGuideActivity.checkConditions(wifiGuideActivity);
    }

    @Override
    public final void onWifiStateChange(boolean z) {
        Logger3.logger.info(StringUtils.concat("onWifiStateChange ", z));
        int i = WifiGuideActivity.DEFAULT_STEP;
        WifiGuideActivity wifiGuideActivity = this.activity;
        wifiGuideActivity.updateStatusViews();
        WifiGuideActivity.checkConditions(wifiGuideActivity);
    }
}
