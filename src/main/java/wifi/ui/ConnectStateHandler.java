/*
 * Handles one NetConfigController.ConnectState per call for a WifiSetupViewModel; create makes a
 * copy holding the state in L$0, invoke runs that copy at once, and the body never suspends. A
 * state other than CONNECTING clears connectResultMutable, and a DISCONNECTED state with a
 * detailed state first reports the failure, as a message in selectedSsidMutable for wrong_password
 * or as a toast otherwise.
 */
package wifi.ui;

import android.net.NetworkInfo;

import cn.taltenex.mercury.main.glasses.wifi.NetConfigController;

import app.lifecycle.ToastUtils;
import app.misc2.ResultChecks;
import cn.taltenex.mercury.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ConnectStateHandler extends SuspendLambda implements Function2<NetConfigController.ConnectState, Continuation<? super Unit>, Object> {
    /**
     * The ConnectState this copy handles, written only by create.
     */
    public Object L$0;
    public final WifiSetupViewModel this$0;

    public ConnectStateHandler(WifiSetupViewModel wifiSetupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ConnectStateHandler connectStateHandler = new ConnectStateHandler(this.this$0, continuation2);
        connectStateHandler.L$0 = obj;
        return connectStateHandler;
    }

    @Override
    public final Object invoke(NetConfigController.ConnectState connectState, Continuation<? super Unit> continuation2) {
        // A fresh handler is built per state, so the original instance's L$0 is never written.
        ConnectStateHandler connectStateHandler = (ConnectStateHandler) create(connectState, continuation2);
        Unit unit = Unit.INSTANCE;
        connectStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        NetConfigController.ConnectState connectState = (NetConfigController.ConnectState) this.L$0;
        // States are compared as strings with the NetworkInfo.State names, so getState must return
        // the exact name such as "CONNECTING"; while connecting nothing is changed.
        if (!Intrinsics.areEqual(connectState.getState(), NetworkInfo.State.CONNECTING.toString())) {
            // A DISCONNECTED state whose detailed state is null is not reported as a failure; it
            // only reaches the reset below.
            if (Intrinsics.areEqual(connectState.getState(), NetworkInfo.State.DISCONNECTED.toString()) && connectState.getDetailedState() != null) {
                Timber.d("Show connect failed tip");
                // wrong_password is the only detailed state with its own message; every other
                // non-null value gets the generic toast instead.
                if (Intrinsics.areEqual(connectState.getDetailedState(), "wrong_password")) {
                    // string resource with the wrong-password message, the password tip GlobalWifiActivity's
                    // sheet reads (selectedSsid); selectedWifi keeps the network, a MyWifiInfo.
                    this.this$0.selectedSsidMutable.setValue(this.this$0.app.getString(R.string.wifi_wrong_password));
                } else {
                    String string = this.this$0.app.getString(R.string.wifi_connect_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(this.this$0.app, string, null, 6);
                }
            }
            // Runs for every state except CONNECTING, CONNECTED included, so the result is reset
            // to null once an attempt leaves the connecting phase.
            this.this$0.connectResultMutable.setValue(null);
        }
        return unit;
    }
}
