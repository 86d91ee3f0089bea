/*
 * Copies each GeneralStatus into WifiSetupViewModel state: wifiEnabled goes into
 * wifiEnabledMutable and wifiInfo into connectedWifiMutable, in that order. create keeps the
 * status in L$0 on a fresh copy and invoke runs that copy at once without suspending.
 */
package wifi.ui;

import Be.W0_2;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WifiStatusUpdater extends SuspendLambda implements Function2<GeneralStatusRequest.GeneralStatus, Continuation<? super Unit>, Object> {
    /**
     * The GeneralStatus this copy handles, written only by create.
     */
    public Object L$0;
    public final WifiSetupViewModel this$0;

    public WifiStatusUpdater(WifiSetupViewModel wifiSetupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        WifiStatusUpdater wifiStatusUpdater = new WifiStatusUpdater(this.this$0, continuation2);
        wifiStatusUpdater.L$0 = obj;
        return wifiStatusUpdater;
    }

    @Override
    public final Object invoke(GeneralStatusRequest.GeneralStatus generalStatus, Continuation<? super Unit> continuation2) {
        WifiStatusUpdater wifiStatusUpdater = (WifiStatusUpdater) create(generalStatus, continuation2);
        Unit unit = Unit.INSTANCE;
        wifiStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.L$0;
        W0_2 mutableStateFlow2 = this.this$0.wifiEnabledMutable;
        // wifiEnabled is boxed and handed to wifiEnabledMutable through j with null as the first
        // argument.
        mutableStateFlow2.j(null, Boolean.valueOf(generalStatus.getWifiEnabled()));
        // Whatever getWifiInfo returns replaces the previous value outright; no comparison with
        // the old value is made here.
        this.this$0.connectedWifiMutable.setValue(generalStatus.getWifiInfo());
        return unit;
    }
}
