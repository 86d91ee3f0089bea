/*
 * Coroutine body that sends one fixed integer code to the view model's toastEvents each time it
 * runs. The code and the view model are captured at construction and copied into every instance
 * that create makes. invoke runs the new copy at once, and its Be.k_2 argument is only cast, not
 * used.
 */
package app.account;

import cn.taltenex.mercury.account.AccountViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewModelEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $code;
    public final AccountViewModel viewModel;

    public ViewModelEventEmitter(AccountViewModel accountViewModel, int i, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = accountViewModel;
        this.$code = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ViewModelEventEmitter(this.viewModel, this.$code, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelEventEmitter viewModelEventEmitter = (ViewModelEventEmitter) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelEventEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // Boxes the captured code into a new Integer and passes it to toastEvents.b, so the same
        // code is sent on every invocation.
        this.viewModel.toastEvents.b(new Integer(this.$code));
        return Unit.INSTANCE;
    }
}
