/*
 * Listens for pipeline payloads and mirrors the "scan_state" command into the view model's
 * scan-enabled state. Each call to invoke creates a fresh coroutine through create, hands it the
 * payload, and runs its body at once. The body never suspends, so invoke always returns Unit.
 */
package wifi.ui;

import cn.taltenex.mercury.common.pipeline.Payload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, and read as a Payload when the body runs.
     */
    public Object payload;
    public final WifiSetupViewModel owner;

    public ScanStateCoroutine(WifiSetupViewModel wifiSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = wifiSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanStateCoroutine scanStateCoroutine = new ScanStateCoroutine(this.owner, continuation);
        // A fresh instance per payload keeps one message's data from leaking into the next run.
        scanStateCoroutine.payload = obj;
        return scanStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped, and invoke returns Unit whatever the body did.
        ScanStateCoroutine scanStateCoroutine = (ScanStateCoroutine) create((Payload) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scanStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Payload payload = (Payload) this.payload;
        // Payloads with any other command are ignored and leave the state as it was.
        if (Intrinsics.areEqual(payload.getCmd(), "scan_state")) {
            // Stores true only when the data equals "start". For example, "start" gives true,
            // while "stop", any other text or null data gives false.
            this.owner.scanEnabledMutable.updateState(null, Boolean.valueOf(Intrinsics.areEqual(payload.getData(), "start")));
        }
        return Unit.INSTANCE;
    }
}
