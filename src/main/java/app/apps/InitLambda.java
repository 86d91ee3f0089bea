package app.apps;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The app-list load that the retry click (AppClickHandler) starts again after cancelling the one
 * before (AppListFragment.fetchAppList).
 */
public final class InitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppListFragment owner;

    public InitLambda(AppListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AppListFragment fragment = this.owner;
                this.label = 1;
                // Suspends until the fetch has finished.
                if (fragment.fetchAppList(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
