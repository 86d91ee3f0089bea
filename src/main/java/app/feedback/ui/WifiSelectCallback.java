/*
 * Handles a user's choice in the network-switch dialog, in one of two modes set by the last
 * constructor argument. Mode 0 takes a picked network: it stops scanning, records the pick, and
 * then either connects at once with a null password or sets a flag so the card is shown. Mode 1
 * takes the text typed into the card: it clears that flag and connects the recorded network using
 * the text. The two holder fields swap roles between modes, matching how NetworkSwitchSheet passes
 * them.
 */
package app.feedback.ui;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.me.feedback.dialog.FeedBackNetworkSwitchDialogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wifi.ui.WifiSetupViewModel;

import x0.W_2;

public final class WifiSelectCallback extends Lambda implements Function1 {
    public final /* synthetic */ FeedBackNetworkSwitchDialogActivity $this_NetworkSwitchPanel;
    public final /* synthetic */ W_2 $wifiState;
    public final /* synthetic */ W_2 $selectedWifi;
    public final /* synthetic */ int $r8$classId;

    public WifiSelectCallback(
            FeedBackNetworkSwitchDialogActivity feedBackNetworkSwitchDialogActivity,
            W_2 mutableState,
            W_2 mutableState2,
            int i
    ) {
        super(1);
        this.$r8$classId = i;
        this.$this_NetworkSwitchPanel = feedBackNetworkSwitchDialogActivity;
        this.$selectedWifi = mutableState;
        this.$wifiState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                MyWifiInfo info = (MyWifiInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                int i = FeedBackNetworkSwitchDialogActivity.$r8$clinit;
                FeedBackNetworkSwitchDialogActivity
                        feedBackNetworkSwitchDialogActivity =
                        this.$this_NetworkSwitchPanel;
                // Scanning is turned off first, even when the network turns out to need a
                // password.
                feedBackNetworkSwitchDialogActivity.getViewModel().setScanEnabled(false);
                this.$selectedWifi.setValue(info);
                // Unsaved secured networks ask for a password first
                if (info.getSaved() || !info.needsPassword()) {
                    // A saved network, or one that needs no password, connects right away with a
                    // null password; otherwise the flag is set to true and no connection is made
                    // yet.
                    WifiSetupViewModel wifiSetupViewModel =
                            feedBackNetworkSwitchDialogActivity.getViewModel();
                    MyWifiInfo obj2 = (MyWifiInfo) this.$selectedWifi.getValue();
                    Intrinsics.checkNotNull(obj2);
                    wifiSetupViewModel.connectWifi(obj2, null);
                } else {
                    this.$wifiState.setValue(Boolean.TRUE);
                }
                break;
            default:
                String pass = (String) obj;
                Intrinsics.checkNotNullParameter(pass, "it");
                // Here $selectedWifi holds the Boolean flag; clearing it before connecting hides
                // the card even if connectWifi throws.
                this.$selectedWifi.setValue(Boolean.FALSE);
                int i2 = FeedBackNetworkSwitchDialogActivity.$r8$clinit;
                FeedBackNetworkSwitchDialogActivity
                        feedBackNetworkSwitchDialogActivity2 =
                        this.$this_NetworkSwitchPanel;
                WifiSetupViewModel wifiSetupViewModel2 =
                        feedBackNetworkSwitchDialogActivity2.getViewModel();
                MyWifiInfo obj3 = (MyWifiInfo) this.$wifiState.getValue();
                // This throws if no network was recorded, so mode 1 relies on mode 0 having stored
                // one first.
                Intrinsics.checkNotNull(obj3);
                wifiSetupViewModel2.connectWifi(obj3, pass);
                return unit;
        }
        return unit;
    }
}
