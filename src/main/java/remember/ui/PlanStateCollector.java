/*
 * Coroutine body that reacts to CountdownResult values for PlanFragment: create stores the result
 * in a fresh instance's value, invoke runs create then invokeSuspend, and invokeSuspend calls the
 * fragment's refreshList only when the result is a SuccessResult.
 */
package remember.ui;

import app.countdown.CountdownResult;
import app.countdown.ErrorResult;
import app.countdown.SuccessResult;

import app.misc2.N2_2;
import kotlin.Unit;

public final class PlanStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;

    public final PlanFragment owner;

    public PlanStateCollector(PlanFragment planFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = planFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PlanStateCollector collector = new PlanStateCollector(this.owner, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanStateCollector) create((CountdownResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        // Set by create; the cast holds because invoke has already cast its first argument to
        // CountdownResult.
        CountdownResult countdownResult = (CountdownResult) this.value;
        // An ErrorResult, or any other CountdownResult, leaves the list untouched and still
        // returns Unit.
        if (countdownResult instanceof SuccessResult) {
            this.owner.refreshList();
        } else if (countdownResult instanceof ErrorResult) {
        }
        return Unit.INSTANCE;
    }
}
