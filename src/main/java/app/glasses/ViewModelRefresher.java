/*
 * Suspend lambda that calls accountManager.refresh on the GlassesViewModel once each time it runs.
 * The coroutine scope argument is not used, and create builds a fresh instance bound to the same
 * view model.
 */
package app.glasses;

import cn.taltenex.mercury.main.glasses.GlassesViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelRefresher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GlassesViewModel this$0;

    public ViewModelRefresher(GlassesViewModel glassesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = glassesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelRefresher(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ViewModelRefresher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown, so refresh is not called in that case.
        ResultKt.throwOnFailure(obj);
        this.this$0.accountManager.refresh();
        return Unit.INSTANCE;
    }
}
