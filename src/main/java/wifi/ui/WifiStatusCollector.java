/*
 * For each GeneralStatus it receives, sets the WifiSetupViewModel's scan state to that status's
 * wifiEnabled value; no other field of the status is read. create stores the status in L$0 on a
 * fresh copy and invoke runs that copy at once.
 */
package wifi.ui;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WifiStatusCollector extends SuspendLambda implements Function2<GeneralStatusRequest.GeneralStatus, Continuation<? super Unit>, Object> {
    /**
     * The GeneralStatus this copy handles, written only by create.
     */
    public Object L$0;
    public final WifiSetupViewModel this$0;

    public WifiStatusCollector(WifiSetupViewModel wifiSetupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        WifiStatusCollector wifiStatusCollector = new WifiStatusCollector(this.this$0, continuation2);
        wifiStatusCollector.L$0 = obj;
        return wifiStatusCollector;
    }

    @Override
    public final Object invoke(GeneralStatusRequest.GeneralStatus generalStatus, Continuation<? super Unit> continuation2) {
        WifiStatusCollector wifiStatusCollector = (WifiStatusCollector) create(generalStatus, continuation2);
        Unit unit = Unit.INSTANCE;
        wifiStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Scanning follows Wi-Fi on every status, even an unchanged one: wifiEnabled true calls
        // setScanEnabled(true), false calls setScanEnabled(false).
        this.this$0.setScanEnabled(((GeneralStatusRequest.GeneralStatus) this.L$0).getWifiEnabled());
        return unit;
    }
}
