/*
 * Coroutine body, run for each integer event, that resets the view model's avatarUriState. create
 * ignores the value and builds a fresh instance, and invoke runs it at once. invokeSuspend calls j
 * on the state with null and NoneRoute.NONE. The incoming integer is only unboxed and boxed again
 * and has no effect on the outcome.
 */
package app.account;

import cn.taltenex.mercury.account.AccountViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModelEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel $viewModel;

    public ModelEventCollector(AccountViewModel accountViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ModelEventCollector(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        AccountViewModel accountViewModel = this.$viewModel;
        NoneRoute appComposeDestination = NoneRoute.NONE;
        Be.W0_2 mutableStateFlow2 = accountViewModel.avatarUriState;
        mutableStateFlow2.getClass();
        mutableStateFlow2.j(null, appComposeDestination);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing requires a Number, so a null or non-numeric first argument throws before any
        // state changes.
        int intValue = ((Number) obj).intValue();
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj2;
        ModelEventCollector modelEventCollector = (ModelEventCollector) create(Integer.valueOf(intValue), continuation2);
        Unit unit = Unit.INSTANCE;
        modelEventCollector.invokeSuspend(unit);
        return unit;
    }
}
