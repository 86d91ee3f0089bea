/*
 * Three-argument suspend handler, given a collector and a Throwable, that turns scanning off on
 * its WifiSetupViewModel through setScanEnabled(false). Neither argument is read, so every error
 * leads to the same result and nothing is emitted to the collector.
 */
package wifi.ui;

import app.misc2.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToggleOffOnErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super Boolean>, Throwable, Continuation<? super Unit>, Object> {
    public final WifiSetupViewModel this$0;

    public ToggleOffOnErrorHandler(WifiSetupViewModel wifiSetupViewModel, Continuation continuation2) {
        super(3, continuation2);
        this.this$0 = wifiSetupViewModel;
    }

    @Override
    public final Object invoke(FlowCollector<? super Boolean> flowCollector, Throwable th, Continuation<? super Unit> continuation2) {
        // A fresh instance is made per call without going through create; the body never suspends,
        // so invoke always returns Unit.
        ToggleOffOnErrorHandler toggleOffOnErrorHandler = new ToggleOffOnErrorHandler(this.this$0, continuation2);
        Unit unit = Unit.INSTANCE;
        toggleOffOnErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        this.this$0.setScanEnabled(false);
        return unit;
    }
}
