/*
 * Coroutine body run with each GeneralStatus value for GlassesSettingsFragment: create stores the
 * value on a fresh copy, and invoke runs invokeSuspend on it and returns Unit. invokeSuspend
 * passes the received status to zf.d_2.a.a with an onGeneralStatusUpdate prefix. It then fills the
 * fragment's Wi-Fi row: it makes the value visible, selects the name, and picks the text from
 * GeneralStatusRepository's current status rather than from the received one. The fragment's
 * binding must already be set, or an UninitializedPropertyAccessException is thrown.
 */
package app.mars.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;

import app.relay.GlassesSettingsBinding;
import app.item.ContentBinding;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GeneralStatusUpdateHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final GlassesSettingsFragment fragment;
    public Object status;

    public GeneralStatusUpdateHandler(GlassesSettingsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralStatusUpdateHandler generalStatusObserver = new GeneralStatusUpdateHandler(this.fragment, continuation);
        generalStatusObserver.status = obj;
        return generalStatusObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards invokeSuspend's result and returns Unit itself.
        GeneralStatusUpdateHandler generalStatusObserver = (GeneralStatusUpdateHandler) create((GeneralStatusRequest.GeneralStatus) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        generalStatusObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus status = (GeneralStatusRequest.GeneralStatus) this.status;
        GlassesSettingsFragment generalStatusObserver = this.fragment;
        generalStatusObserver.getClass();
        zf.d_2.a.a("onGeneralStatusUpdate() --> " + status);
        GlassesSettingsBinding binding = generalStatusObserver.binding;
        // A null binding throws UninitializedPropertyAccessException rather than skipping the
        // update.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentBinding wifiItem = binding.wifiItem;
        ((AppCompatTextView) wifiItem.valueView).setVisibility(View.VISIBLE);
        ((TextView) wifiItem.nameView).setSelected(true);
        GeneralStatusRepository generalStatusRepository = GeneralStatusRepository.INSTANCE;
        // Reads the repository's current value, not the status this coroutine received; if there
        // is no value or wifiEnabled is null, checkNotNull throws NullPointerException.
        GeneralStatusRequest.GeneralStatus enabledStatus = generalStatusRepository.getGeneralStatus().getValue();
        Boolean wifiEnabled = enabledStatus != null ? enabledStatus.getWifiEnabled() : null;
        Intrinsics.checkNotNull(wifiEnabled);
        TextView appCompatTextView = (AppCompatTextView) wifiItem.valueView;
        // Each step re-reads the latest status: show the SSID, a placeholder when it is missing or empty, or the Wi-Fi-off text
        if (!wifiEnabled.booleanValue()) {
            appCompatTextView.setText(generalStatusObserver.getString(R.string.glasses_wifi_unavailable));
        } else {
            GeneralStatusRequest.GeneralStatus ssidStatus = generalStatusRepository.getGeneralStatus().getValue();
            MyWifiInfo wifiInfo = ssidStatus != null ? ssidStatus.getWifiInfo() : null;
            String ssid = wifiInfo != null ? wifiInfo.getSsid() : null;
            // Missing Wi-Fi info or a missing SSID both show the not-connected text.
            if (ssid == null) {
                appCompatTextView.setText(generalStatusObserver.getString(R.string.glasses_wifi_not_connected));
            } else {
                GeneralStatusRequest.GeneralStatus lengthStatus = generalStatusRepository.getGeneralStatus().getValue();
                MyWifiInfo lengthInfo = lengthStatus != null ? lengthStatus.getWifiInfo() : null;
                String checkedSsid = lengthInfo != null ? lengthInfo.getSsid() : null;
                Intrinsics.checkNotNull(checkedSsid);
                // An empty SSID also counts as not connected: "Home" (length 4) is shown as it is,
                // while "" falls to the else branch.
                if (checkedSsid.length() > 0) {
                    GeneralStatusRequest.GeneralStatus shownStatus = generalStatusRepository.getGeneralStatus().getValue();
                    MyWifiInfo shownInfo = shownStatus != null ? shownStatus.getWifiInfo() : null;
                    // If the repository value changed between reads and lost its Wi-Fi info, this
                    // check throws NullPointerException.
                    Intrinsics.checkNotNull(shownInfo);
                    appCompatTextView.setText(shownInfo.getSsid());
                } else {
                    appCompatTextView.setText(generalStatusObserver.getString(R.string.glasses_wifi_not_connected));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
