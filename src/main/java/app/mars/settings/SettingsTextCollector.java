/*
 * Coroutine block that receives a String but never reads it, and on each run sets the view model's
 * pairingStepState to SettingsSingleton.INSTANCE. create builds a new instance that shares the
 * view model and keeps no copy of the string.
 */
package app.mars.settings;

import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import kotlin.Unit;

public final class SettingsTextCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final MarsSettingsViewModel viewModel;

    public SettingsTextCollector(MarsSettingsViewModel marsSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = marsSettingsViewModel;
    }

    
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SettingsTextCollector(this.viewModel, continuation);
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The String cast only checks the argument's type; create then drops the value.
        SettingsTextCollector collector = (SettingsTextCollector) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.pairingStepState;
        SettingsSingleton suspendSource = SettingsSingleton.INSTANCE;
        // The same singleton is stored on every run, whatever string arrived.
        stateFlow.setValue(suspendSource);
        return Unit.INSTANCE;
    }
}
