/*
 * Copies each Wi-Fi connect-state request into the view model's general status state. As with the
 * other collectors, invoke builds a new coroutine through create, stores the request in it, runs
 * the body at once and returns Unit.
 */
package wifi.ui;

import cn.taltenex.mercury.connectivity.WifiConnectStateRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WifiConnectStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the request passed to create. The body casts it to WifiConnectStateRequest.
     */
    public Object request;
    public final WifiSetupViewModel owner;

    public WifiConnectStateCoroutine(WifiSetupViewModel wifiSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WifiConnectStateCoroutine wifiConnectStateCoroutine = new WifiConnectStateCoroutine(this.owner, continuation);
        wifiConnectStateCoroutine.request = obj;
        return wifiConnectStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a WifiConnectStateRequest, or the cast throws before the body runs.
        WifiConnectStateCoroutine wifiConnectStateCoroutine = (WifiConnectStateCoroutine) create((WifiConnectStateRequest) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        wifiConnectStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Stores whatever getState returns for every request, with no filtering, so the last
        // request received wins.
        this.owner.generalStatusMutable.setValue(((WifiConnectStateRequest) this.request).getState());
        return Unit.INSTANCE;
    }
}
