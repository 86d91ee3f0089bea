/*
 * Has the same shape as ObserveCompleteStateLambda but serves GuideTipFragment. Running it passes
 * the stored scope and a new HolderStateCollector to ye.A_2.w, then returns Unit.
 */
package app.guide;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ObserveStateSuspendLambda extends fe.j_2 implements me.e_2<Object, Object, Object>
{
    /**
     * Filled only by create, so invokeSuspend must run on an instance made there; on an instance
     * made by the constructor alone it stays null.
     */
    public Object scope;
    public final GuideTipFragment fragment;

    public ObserveStateSuspendLambda(final GuideTipFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        final ObserveStateSuspendLambda observeStateSuspendLambda = new ObserveStateSuspendLambda(this.fragment, continuation);
        observeStateSuspendLambda.scope = o;
        return observeStateSuspendLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the first argument to ye.x_2, unlike the CoroutineScope cast in
        // ObserveCompleteStateLambda.
        return ((ObserveStateSuspendLambda)this.create((ye.x_2)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        N2_2.b(o);
        ye.A_2.w((ye.x_2)this.scope, null, null, new HolderStateCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
