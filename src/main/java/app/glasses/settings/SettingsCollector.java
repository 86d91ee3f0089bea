/*
 * Coroutine body that stores each GeneralSettingsRequest.GeneralSettings it receives in the view
 * model's generalSettingsState. create puts the collected value into a fresh instance's settings
 * field, invoke runs that instance at once, and invokeSuspend casts it and calls setValue without
 * suspending.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.misc2.N2_2;

public final class SettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value handed to create; invoke has already cast it to GeneralSettings, so a wrong type fails
     * there first.
     */
    public Object settings;
    
    public final SettingsViewModel viewModel;
    
    public SettingsCollector(SettingsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final SettingsCollector spl = new SettingsCollector(viewModel, completion);
        spl.settings = value;
        return spl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((SettingsCollector) create((GeneralSettingsRequest.GeneralSettings) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b($result);
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.settings;
        // Each settings value replaces the previous one in generalSettingsState; no fields are
        // merged with earlier values.
        this.viewModel.generalSettingsState.setValue(generalSettings);
        return Unit.INSTANCE;
    }
}
