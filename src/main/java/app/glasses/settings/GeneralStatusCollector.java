/*
 * Coroutine body that stores each GeneralStatusRequest.GeneralStatus it receives in the view
 * model's pairingState. create copies the collected value into a new instance's status field,
 * invoke runs that instance immediately, and invokeSuspend casts it and calls setValue without
 * suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class GeneralStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create; a value that is not a GeneralStatus fails the cast in invoke before
     * it reaches this field.
     */
    public Object status;
    
    public final SettingsViewModel viewModel;
    
    public GeneralStatusCollector(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final GeneralStatusCollector spl = new GeneralStatusCollector(viewModel, completion);
        spl.status = value;
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((GeneralStatusCollector) create((GeneralStatusRequest.GeneralStatus) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        GeneralStatusRequest.GeneralStatus generalStatus = (GeneralStatusRequest.GeneralStatus) this.status;
        // Each status replaces the previous one in pairingState; nothing is merged or filtered
        // here.
        this.viewModel.pairingState.setValue(generalStatus);
        return Unit.INSTANCE;
    }
}
