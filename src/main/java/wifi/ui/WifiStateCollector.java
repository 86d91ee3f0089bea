/*
 * Reacts to Wi-Fi state names delivered as text by matching them against the names of
 * NetworkInfo.State constants and updating the activity's wifiState. CONNECTED is recorded and
 * shows a success toast, and CONNECTING is recorded silently. DISCONNECTED shows a failure toast
 * with the selected network's SSID only when the previous state was CONNECTING, then is recorded.
 * Any other name, or null, changes nothing. invoke builds a fresh collector per value and runs its
 * body at once, so it always returns Unit.
 */
package wifi.ui;

import android.net.NetworkInfo;

import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WifiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final WifiActivity activity;

    public WifiStateCollector(WifiActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        WifiStateCollector collector = new WifiStateCollector(this.activity, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a String, or this cast fails; each call gets its own collector, so one
        // emission's value never carries into another.
        WifiStateCollector collector = (WifiStateCollector)this.create(((String)value), ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String stateName = (String)this.value;
        NetworkInfo.State connected = NetworkInfo.State.CONNECTED;
        // State.toString gives the constant's name, e.g. CONNECTED, and areEqual accepts a null
        // name without throwing.
        boolean isConnected = Intrinsics.areEqual(stateName, connected.toString());
        WifiActivity activity = this.activity;
        if(isConnected) {
            activity.wifiState = connected;
            String value = activity.getString(R.string.wifi_connected);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            ToastUtils.showToast(activity, value, activity.getDrawable(R.mipmap.wifi_state_collector_image_2), 4);
        }
        else {
            NetworkInfo.State connecting = NetworkInfo.State.CONNECTING;
            if(Intrinsics.areEqual(stateName, connecting.toString())) {
                activity.wifiState = connecting;
            }
            else {
                NetworkInfo.State disconnected = NetworkInfo.State.DISCONNECTED;
                if(Intrinsics.areEqual(stateName, disconnected.toString())) {
                    // a disconnect right after connecting means the attempt failed
                    if(activity.wifiState == connecting) {
                        // Trace: CONNECTING then DISCONNECTED shows the failure toast, while
                        // CONNECTED then DISCONNECTED shows none because wifiState was CONNECTED.
                        MyWifiInfo info = (MyWifiInfo)((WifiSetupViewModel)activity.viewModel.getValue()).selectedWifi.getValue();
                        String ssid;
                        // With no selected network, or one whose SSID is null, the message is
                        // formatted with an empty name.
                        if(info == null || (ssid = info.getSsid()) == null) {
                            ssid = "";
                        }

                        String message = activity.getString(R.string.wifi_connect_failed_ssid, ssid);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ToastUtils.showToast(activity, message, activity.getDrawable(R.mipmap.wifi_state_collector_image), 4);
                    }

                    // Recorded only after the check above, so that check still sees the earlier
                    // state.
                    activity.wifiState = disconnected;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
