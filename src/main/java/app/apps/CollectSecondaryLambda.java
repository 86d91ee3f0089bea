package app.apps;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Redraws the rows of the package whose status the view model reports (AppUpdateCollector kind 1,
 * a pair whose first value is the package name).
 */
public final class CollectSecondaryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppListFragment owner;

    public CollectSecondaryLambda(AppListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectSecondaryLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectSecondaryLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AppListFragment fragment = this.owner;
                this.label = 1;
                // Suspends until the scope is cancelled.
                if (fragment.getViewModel().sdkInfo.collect(new AppUpdateCollector(fragment, 1), this) == suspended) {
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
