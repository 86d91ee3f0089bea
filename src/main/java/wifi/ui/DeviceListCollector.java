/*
 * On each list it receives, restarts the WifiSetupViewModel's connectJob: a running job is
 * cancelled and a new one built from DelayedScanWifiPush is stored in its place. The list contents
 * are never read, only its arrival matters.
 */
package wifi.ui;

import java.util.List;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class DeviceListCollector extends SuspendLambda implements Function2<List<?>, Continuation<? super Unit>, Object> {
    public final WifiSetupViewModel this$0;

    public DeviceListCollector(WifiSetupViewModel wifiSetupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The list is dropped here, so invokeSuspend never sees it.
        return new DeviceListCollector(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(List<?> list, Continuation<? super Unit> continuation2) {
        DeviceListCollector deviceListCollector = (DeviceListCollector) create(list, continuation2);
        Unit unit = Unit.INSTANCE;
        deviceListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Job disposableJob = this.this$0.connectJob;
        // Cancelling before overwriting the field keeps the old job from running on unreferenced
        // beside the new one.
        if (disposableJob != null) {
            disposableJob.cancel(null);
        }
        WifiSetupViewModel wifiSetupViewModel = this.this$0;
        // Stored in connectJob so the next list, or WifiToggleHandler switching Wi-Fi off, can
        // cancel it.
        wifiSetupViewModel.connectJob = ye.A_2.w(androidx.lifecycle.f0_2.k(wifiSetupViewModel), null, null, new DelayedScanWifiPush(2, null), 3);
        return unit;
    }
}
