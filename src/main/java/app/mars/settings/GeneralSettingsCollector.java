/*
 * Coroutine block that publishes each GeneralSettings value it receives to the view model's
 * generalSettingsState. invoke makes a fresh instance through create that holds the value in
 * settings, then runs invokeSuspend once with Unit; the caller gets Unit back, not the result of
 * invokeSuspend.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;
import kotlin.Unit;

public final class GeneralSettingsCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create and cast back to GeneralSettings in invokeSuspend; it stays null on an
     * instance built straight from the constructor.
     */
    public Object settings;
    public final MarsSettingsViewModel viewModel;

    public GeneralSettingsCollector(MarsSettingsViewModel marsSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = marsSettingsViewModel;
    }

    
    /**
     * Only the copies made here carry a settings value, and they share this instance's view model.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralSettingsCollector collector = new GeneralSettingsCollector(this.viewModel, continuation);
        collector.settings = obj;
        return collector;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralSettingsCollector generalSettingsCollector = (GeneralSettingsCollector) create((GeneralSettingsRequest.GeneralSettings) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        generalSettingsCollector.invokeSuspend(unit);
        return unit;
    }

    
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // A null value is not filtered out and is stored into generalSettingsState as given.
        GeneralSettingsRequest.GeneralSettings generalSettings = (GeneralSettingsRequest.GeneralSettings) this.settings;
        this.viewModel.generalSettingsState.setValue(generalSettings);
        return Unit.INSTANCE;
    }
}
