/*
 * Coroutine body used for PlanFragment's initial load: create stores its first argument in a fresh
 * instance bound to the same fragment, invoke runs create then invokeSuspend, and invokeSuspend
 * casts the stored value to ye.x_2 and passes it, with a new RememberCollector4 for the fragment,
 * to ye.A_2.w.
 */
package remember.ui;

import app.misc2.N2_2;
import kotlin.Unit;

public final class InitialLoadCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object value;

    public final PlanFragment owner;

    public InitialLoadCollector(PlanFragment planFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = planFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        InitialLoadCollector collector = new InitialLoadCollector(this.owner, continuation);
        // A new instance per create keeps each run's value separate while the owner is shared.
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialLoadCollector) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        ye.x_2 scope = (ye.x_2) this.value;
        ye.A_2.w(scope, null, null, new RememberCollector4(this.owner, null), 3);
        return Unit.INSTANCE;
    }
}
