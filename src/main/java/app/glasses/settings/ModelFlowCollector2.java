/*
 * Reacts to each String it receives by handing DefaultHolder.INSTANCE to the view model's
 * generalStatusState through j(null, ...). The string's content is never read.
 */
package app.glasses.settings;

import Be.W0_2;

import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class ModelFlowCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ModelFlowCollector2(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModelFlowCollector2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets a new instance from create, whose invokeSuspend runs straight away and
        // returns Unit.
        ModelFlowCollector2 collector = (ModelFlowCollector2) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        W0_2 generalStatusState = settingsViewModel.generalStatusState;
        DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
        // getClass() throws NullPointerException if generalStatusState is null, before j is
        // called.
        generalStatusState.getClass();
        generalStatusState.j(null, defaultHolder);
        return Unit.INSTANCE;
    }
}
