/*
 * Coroutine body that copies each received GeneralSettings value into the view model. create
 * stores the value on a new copy, and invoke runs that copy at once. invokeSuspend hands the
 * stored settings to generalSettingsState.i on the AccountViewModel. Nothing suspends, so values
 * are applied in the order invoke is called.
 */
package app.account;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GeneralSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the value passed to invoke; a copy made any other way would pass null to
     * the state.
     */
    public Object settings;
    public final AccountViewModel viewModel;

    public GeneralSettingsCollector(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GeneralSettingsCollector generalSettingsCollector = new GeneralSettingsCollector(this.viewModel, continuation);
        generalSettingsCollector.settings = obj;
        return generalSettingsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a GeneralSettings; any other type fails this cast before
        // anything is stored.
        GeneralSettingsCollector generalSettingsCollector = (GeneralSettingsCollector) create((GeneralSettingsRequest.GeneralSettings) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        generalSettingsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        this.viewModel.generalSettingsState.i((GeneralSettingsRequest.GeneralSettings) this.settings);
        return Unit.INSTANCE;
    }
}
