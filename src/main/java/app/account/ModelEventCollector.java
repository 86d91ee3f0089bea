package app.account;

import cn.taltenex.mercury.account.AccountViewModel;

import fe.SuspendLambda;
import me.Function2;
import Zd.Unit;

/**
 * Called with an int that it ignores. Every call passes null and NoneRoute.NONE to avatarUriState.
 */
public final class ModelEventCollector extends SuspendLambda implements Function2 {
    public final AccountViewModel $viewModel;

    public ModelEventCollector(AccountViewModel accountViewModel, de.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        return new ModelEventCollector(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        AccountViewModel accountViewModel = this.$viewModel;
        NoneRoute appComposeDestination = NoneRoute.NONE;
        Be.W0_2 mutableStateFlow2 = accountViewModel.avatarUriState;
        mutableStateFlow2.getClass();
        mutableStateFlow2.j(null, appComposeDestination);
        return Unit.INSTANCE;
    }

    @Override // me.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        de.d_2 continuation2 = (de.d_2) obj2;
        ModelEventCollector modelEventCollector = (ModelEventCollector) create(Integer.valueOf(intValue), continuation2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly on a fresh copy, so the work is done before Unit is
        // returned.
        modelEventCollector.invokeSuspend(unit);
        return unit;
    }
}
