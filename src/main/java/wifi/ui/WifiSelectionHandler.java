/*
 * Callbacks for the activity's Wi-Fi picker, which keep their working state in two MutableValue
 * holders supplied by the caller. Action 0 takes a tapped network, turns scanning off, stores the
 * network in firstState, and either connects or raises secondState to ask for a password. Any
 * other action takes the entered password, sets firstState to false and connects to the network
 * read from secondState.
 */
package wifi.ui;

import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;

import runtime.MutableValue;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int action;

    /**
     * Action 0 writes the tapped network here, while other actions write Boolean.FALSE, so the
     * caller decides what each instance's pair holds.
     */
    public final MutableValue firstState;

    public final MutableValue secondState;

    public final GlobalWifiActivity activity;

    public WifiSelectionHandler(GlobalWifiActivity globalWifiActivity, MutableValue firstState, MutableValue secondState, int action) {
        super(1);
        this.action = action;
        this.activity = globalWifiActivity;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /** A tap on a network row: the same as invoking a handler of action 0 with the network. */
    public static void onWifiSelected(WifiSelectionHandler handler, MyWifiInfo wifiInfo) {
        handler.invoke(wifiInfo);
    }

    @Override
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableValue second = this.secondState;
        GlobalWifiActivity globalWifiActivity = this.activity;
        MutableValue first = this.firstState;
        switch (this.action) {
            case 0:
                MyWifiInfo wifiInfo = (MyWifiInfo) argument;
                Intrinsics.checkNotNullParameter(wifiInfo, "it");
                int requestCode = GlobalWifiActivity.DEFAULT_FLAG;
                // Scanning is switched off first, even when the next step only shows the password
                // prompt.
                globalWifiActivity.getViewModel().setScanEnabled(false);
                first.setValue(wifiInfo);
                if (wifiInfo.getSaved() || !wifiInfo.needsPassword()) {
                    WifiSetupViewModel viewModel = globalWifiActivity.getViewModel();
                    // Reads the network back from firstState instead of using wifiInfo;
                    // checkNotNull throws if the holder returns null.
                    Object value = first.getValue();
                    Intrinsics.checkNotNull(value);
                    viewModel.connectWifi((MyWifiInfo) value, null);
                } else {
                    second.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                String password = (String) argument;
                Intrinsics.checkNotNullParameter(password, "it");
                first.setValue(Boolean.FALSE);
                int passwordRequestCode = GlobalWifiActivity.DEFAULT_FLAG;
                WifiSetupViewModel passwordViewModel = globalWifiActivity.getViewModel();
                // secondState must already hold the chosen MyWifiInfo: null throws here, and any
                // other type fails the cast.
                Object selected = second.getValue();
                Intrinsics.checkNotNull(selected);
                passwordViewModel.connectWifi((MyWifiInfo) selected, password);
                return unit;
        }
    }
}
