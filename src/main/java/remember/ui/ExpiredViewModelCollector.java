/*
 * Coroutine body that ExpiredMemoFragment.onViewCreated launches in the view lifecycle scope and
 * stores in loadJob. create keeps the scope this body runs in. invokeSuspend uses that scope to
 * launch RememberCollector3 for the fragment and returns without waiting for it.
 */
package remember.ui;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ExpiredViewModelCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it. It is null on the instance made by the
     * constructor alone, which is the one handed to the launch.
     */
    public Object scope;
    public final ExpiredMemoFragment fragment;

    public ExpiredViewModelCollector(ExpiredMemoFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ExpiredViewModelCollector result = new ExpiredViewModelCollector(this.fragment, continuation);
        result.scope = value;
        return result;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ExpiredViewModelCollector collector = (ExpiredViewModelCollector) this.create((ye.x_2) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);

        // The nested launch uses the stored scope, so it starts inside the job that onDestroyView
        // cancels.
        ye.A_2.w((ye.x_2) this.scope, null, null, new RememberCollector3(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
