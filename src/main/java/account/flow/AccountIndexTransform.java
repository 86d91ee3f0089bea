package account.flow;

import app.misc2.ResultKt;

import cn.taltenex.mercury.account.AccountViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps each account state to the avatar source picked on the profile card (0 camera, 1 gallery),
 * so the pick follows the signed-in account: while no account is signed in (a null state) it maps
 * to null and nothing is opened.
 */
public final class AccountIndexTransform extends SuspendLambda implements Function2<Object, Object, Object>, Be.M_2.Transform {
    public final AccountViewModel viewModel;
    public final int index;
    public Object state;

    public AccountIndexTransform(AccountViewModel viewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AccountIndexTransform transform = new AccountIndexTransform(this.viewModel, this.index, completion);
        transform.state = value;
        return transform;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AccountIndexTransform) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.state == null ? null : Integer.valueOf(this.index);
    }
}
