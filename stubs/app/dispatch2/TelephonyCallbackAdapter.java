// Stand-in for androidx.media3.common.util.NetworkTypeObserver.Api31.DisplayInfoCallback under an invented name
// (R8): on API 31+ a 4G reading is told apart from 5G NSA by the display info's override network type.
package app.dispatch2;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final ConnectionCallback observer;

    public TelephonyCallbackAdapter(ConnectionCallback observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        ConnectionCallback.report(observer, is5gNsa ? 10 : 5);
    }
}
