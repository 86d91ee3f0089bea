/*
 * Coroutine body run for each String PlanFragment collects from the view model's events: it logs a
 * debug line and calls refreshData, which asks the view model to refresh. create keeps only the
 * owner and drops the incoming String, so the value's content plays no part.
 */
package remember.ui;

import timber.log.Timber;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ReceiverPushCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final PlanFragment owner;

    public ReceiverPushCollector(PlanFragment planFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = planFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReceiverPushCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The String cast still runs, so a value of another type ends in a ClassCastException
        // before create.
        return ((ReceiverPushCollector) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        Timber.d("planFragment receiverPushFlow");
        this.owner.refreshData();
        return Unit.INSTANCE;
    }
}
