/*
 * Carries out one Wi-Fi switch change for a WifiSetupViewModel. It writes false to
 * wifiEnabledStateMutable, pushes a ToggleWifiResponse with the requested value to
 * BleResponsePipeline, stores that value in wifiEnabledMutable, sets scanning to match and, when
 * switching off, cancels connectJob. The collector it is given is not read, so nothing is emitted.
 */
package wifi.ui;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ToggleWifiResponse;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;
import text.StringBuilderHelper;

public final class WifiToggleHandler extends SuspendLambda implements Function2<FlowCollector<? super Boolean>, Continuation<? super Unit>, Object> {
    /**
     * The requested switch state, copied into every instance create makes.
     */
    public final boolean $switchEnabled;
    public final WifiSetupViewModel this$0;

    public WifiToggleHandler(WifiSetupViewModel wifiSetupViewModel, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = wifiSetupViewModel;
        this.$switchEnabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WifiToggleHandler(this.this$0, this.$switchEnabled, continuation2);
    }

    @Override
    public final Object invoke(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> continuation2) {
        WifiToggleHandler wifiToggleHandler = (WifiToggleHandler) create(flowCollector, continuation2);
        Unit unit = Unit.INSTANCE;
        wifiToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // wifiEnabledStateMutable is written before the log line, so the log shows its value after
        // this write.
        this.this$0.wifiEnabledStateMutable.j(null, Boolean.FALSE);
        Timber.d(StringBuilderHelper.concat(this.this$0.wifiEnabledStateMutable.getValue(), "switchEnabled: "));
        // The response is pushed before any local state changes, so wifiEnabledMutable takes the
        // new value only after the push call returns.
        BleResponsePipeline.INSTANCE.push(new ToggleWifiResponse(this.$switchEnabled));
        this.this$0.wifiEnabledMutable.j(null, Boolean.valueOf(this.$switchEnabled));
        boolean z = this.$switchEnabled;
        this.this$0.setScanEnabled(z);
        // Only switching off cancels connectJob; switching on leaves a running job alone, and
        // DeviceListCollector starts a new one on the next list.
        if (!z) {
            Job disposableJob = this.this$0.connectJob;
            if (disposableJob != null) {
                disposableJob.cancel(null);
            }
        }
        return unit;
    }
}
