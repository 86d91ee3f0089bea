package account.flow;

import app.misc2.ResultKt;

import cn.taltenex.mercury.account.AccountViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Hands the picked avatar source (an Integer, 0 camera or 1 gallery) to the view model's loading
 * state, which AccountActivity collects with ImagePickHandler to open the camera or the gallery.
 * A null (no account) is not handed on.
 */
public final class AccountStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;
    public Object action;

    public AccountStateCollector(AccountViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AccountStateCollector collector = new AccountStateCollector(this.viewModel, completion);
        collector.action = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AccountStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.action != null) {
            this.viewModel.loading.setValue(this.action);
        }
        return Unit.INSTANCE;
    }
}
