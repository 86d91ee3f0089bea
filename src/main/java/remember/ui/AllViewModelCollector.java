/*
 * Coroutine body that AllMemoFragment.onViewCreated launches in the view lifecycle scope and keeps
 * in loadJob. create stores the scope this body runs in. invokeSuspend then uses that scope to
 * launch RememberCollector2 for the same fragment and returns straight away.
 */
package remember.ui;

import app.misc2.N2_2;
import kotlin.Unit;

public final class AllViewModelCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it. It stays null on the instance built by the
     * constructor alone, which is the one passed to the launch.
     */
    public Object scope;
    public final AllMemoFragment fragment;

    public AllViewModelCollector(AllMemoFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        AllViewModelCollector result = new AllViewModelCollector(this.fragment, continuation);
        result.scope = value;
        return result;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AllViewModelCollector collector = (AllViewModelCollector) this.create((ye.x_2) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);

        // The nested launch uses the stored scope. This body does not wait for it and finishes
        // once RememberCollector2 has been started.
        ye.A_2.w((ye.x_2) this.scope, null, null, new RememberCollector2(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
