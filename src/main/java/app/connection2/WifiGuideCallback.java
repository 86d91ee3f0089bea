/*
 * Passes connectivity callbacks on to the Wi-Fi guide activity. Glasses connection and MAC address
 * events are only logged. Location, Wi-Fi AP and Wi-Fi state changes each log the new value, then
 * call updateStatusViews and checkConditions on the activity, in that order.
 */
package app.connection2;

import cn.taltenex.mercury.gallery.AppDelegate;
import cn.taltenex.mercury.main.WifiGuideActivity;

import app.camera.StringHelper;
import timber.log.Timber;
import app.ui.compose.StringFormat;
import app.util.StringUtils;

public final class WifiGuideCallback implements AppDelegate.Callback {
    public final WifiGuideActivity activity;

    public WifiGuideCallback(WifiGuideActivity wifiGuideActivity) {
        this.activity = wifiGuideActivity;
    }

    @Override
    public final void onGlassesConnectionStateChange(int i) {
        // The state value is only logged; the activity is not touched.
        Timber.i(StringFormat.concat("onGlassesConnectionStateChange ", i));
    }

    @Override
    public final void onGotMacAddress(String str) {
        Timber.i(StringHelper.concatTwo("onGotMacAddress ", str));
    }

    @Override
    public final void onLocationStateChange(boolean z) {
        Timber.i(StringUtils.concat("onLocationStateChange ", z));
        int i = WifiGuideActivity.DEFAULT_STEP;
        WifiGuideActivity wifiGuideActivity = this.activity;
        // The boolean is only logged; neither updateStatusViews nor checkConditions receives it.
        wifiGuideActivity.updateStatusViews();
        WifiGuideActivity.checkConditions(wifiGuideActivity);
    }

    @Override
    public final void onWifiApStateChange(boolean z) {
        Timber.i(StringUtils.concat("onWifiApStateChange ", z));
        int i = WifiGuideActivity.DEFAULT_STEP;
        WifiGuideActivity wifiGuideActivity = this.activity;
        wifiGuideActivity.updateStatusViews();
        WifiGuideActivity.checkConditions(wifiGuideActivity);
    }

    @Override
    public final void onWifiStateChange(boolean z) {
        Timber.i(StringUtils.concat("onWifiStateChange ", z));
        int i = WifiGuideActivity.DEFAULT_STEP;
        WifiGuideActivity wifiGuideActivity = this.activity;
        wifiGuideActivity.updateStatusViews();
        WifiGuideActivity.checkConditions(wifiGuideActivity);
    }
}
