package app.account;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import fe.SuspendLambda;
import me.Function2;
import Zd.Unit;

/**
 * Forwards every GeneralSettings value it receives into the view model's generalSettingsState.
 */
public final class GeneralSettingsCollector extends SuspendLambda implements Function2 {
    public Object settings;
    public final AccountViewModel viewModel;

    public GeneralSettingsCollector(AccountViewModel accountViewModel, de.d_2 continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        GeneralSettingsCollector generalSettingsCollector = new GeneralSettingsCollector(this.viewModel, continuation);
        // The value is kept on the new instance because invokeSuspend reads it from there, not
        // from its own argument.
        generalSettingsCollector.settings = obj;
        return generalSettingsCollector;
    }

    @Override // me.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not GeneralSettings fails this cast before reaching the state.
        GeneralSettingsCollector generalSettingsCollector = (GeneralSettingsCollector) create((GeneralSettingsRequest.GeneralSettings) obj, (de.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        generalSettingsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        this.viewModel.generalSettingsState.i((GeneralSettingsRequest.GeneralSettings) this.settings);
        return Unit.INSTANCE;
    }
}
