package app.apps;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shows the available apps: every list the view model publishes is localized (FilteredAppFlow kind 1)
 * and handed to handleAvailableApps, a newer list cancelling the handling of the one before.
 */
public final class CollectStateTwoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AppListFragment owner;

    public CollectStateTwoLambda(AppListFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectStateTwoLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectStateTwoLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                if (FlowKt.collectLatest(new FilteredAppFlow(fragment.getViewModel().updateState, fragment, 1), new LatestAvailableAppsCollector(fragment, null), this) == suspended) {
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
