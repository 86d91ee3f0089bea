/*
 * Applies each GeneralStatus value to the remote control screen. create stores the incoming value
 * in status on a new instance; invokeSuspend casts it back, posts a TextRunnable built from the
 * activity and status to the sbMonitoringStatus view, then sets the Wi-Fi icon and label directly.
 * Every read of the activity's binding throws UninitializedPropertyAccessException if the binding
 * has not been set.
 */
package app.zalvalix.ui;

import android.widget.ImageView;
import android.widget.TextView;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import cn.taltenex.mercury.zalvalix.ui.customize.AdvancedSliderView;

import databinding.ActivityRemoteControlBinding;
import Q.TextRunnable;
import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GeneralStatusCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Not final because create assigns it after construction; an instance made by the constructor
     * alone reaches invokeSuspend with status null and throws once getWifiEnabled is called.
     */
    public Object status;
    public final RemoteControlActivity this$0;

    public GeneralStatusCollector(RemoteControlActivity remoteControlActivity, kotlin.coroutines.Continuation y) {
        super(2, y);
        this.this$0 = remoteControlActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation y) {
        GeneralStatusCollector generalStatusCollector = new GeneralStatusCollector(this.this$0, y);
        generalStatusCollector.status = obj;
        return generalStatusCollector;
    }

    @Override
    public final Object invoke(Object generalStatus, Object y) {
        // The argument is cast to GeneralStatus here, so a value of any other type fails before
        // the body runs.
        return ((GeneralStatusCollector) create((GeneralStatusRequest.GeneralStatus) generalStatus, (kotlin.coroutines.Continuation) y)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.status;
        RemoteControlActivity this$0 = this.this$0;

        ActivityRemoteControlBinding activityBinding = this$0.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Posting hands the runnable to the view's message queue instead of running it here; the
        // Wi-Fi update below does not wait for it.
        activityBinding.sbMonitoringStatus.post(new TextRunnable(this$0, generalStatus, 9));
        RemoteControlActivity remoteControlActivity = this.this$0;

        if (remoteControlActivity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (generalStatus.getWifiEnabled()) {
            MyWifiInfo wifiInfo = generalStatus.getWifiInfo();
            String ssid;
            // A missing MyWifiInfo is treated like a null SSID and takes the not-connected branch.
            if (wifiInfo != null) {
                ssid = wifiInfo.getSsid();
            } else {
                ssid = null;
            }
            if (ssid == null || we.g_2.y(ssid)) {
                ActivityRemoteControlBinding activityBinding3 = remoteControlActivity.binding;
                if (activityBinding3 != null) {
                    activityBinding3.wifiIcon.setImageResource(R.mipmap.wifi_icon);
                    ActivityRemoteControlBinding activityBinding4 = remoteControlActivity.binding;
                    if (activityBinding4 != null) {
                        activityBinding4.wifiName.setText(remoteControlActivity.getString(R.string.ring_not_connected));

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ActivityRemoteControlBinding activityBinding5 = remoteControlActivity.binding;
                if (activityBinding5 != null) {
                    activityBinding5.wifiIcon.setImageResource(R.mipmap.general_status_collector_wifi_icon);
                    ActivityRemoteControlBinding activityBinding6 = remoteControlActivity.binding;
                    if (activityBinding6 != null) {

                        MyWifiInfo wifiInfo2 = generalStatus.getWifiInfo();
                        // getWifiInfo is called a second time; checkNotNull throws if this call
                        // returns null, even though the first one did not.
                        Intrinsics.checkNotNull(wifiInfo2);
                        activityBinding6.wifiName.setText(wifiInfo2.getSsid());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            ActivityRemoteControlBinding activityBinding7 = remoteControlActivity.binding;
            if (activityBinding7 != null) {
                activityBinding7.wifiIcon.setImageResource(R.mipmap.general_status_collector_image);
                ActivityRemoteControlBinding activityBinding8 = remoteControlActivity.binding;
                if (activityBinding8 != null) {
                    activityBinding8.wifiName.setText(remoteControlActivity.getString(R.string.remote_wifi_not_connected));


                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
