/*
 * Suspendable block bound to GuideCompleteFragment. When run, it passes its stored scope and a new
 * GuideStateCollector for the same fragment to ye.A_2.w, then returns Unit.
 */
package app.guide;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ObserveCompleteStateLambda extends fe.j_2 implements me.e_2<Object, Object, Object>
{
    /**
     * The first argument given to create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;
    public final GuideCompleteFragment fragment;

    public ObserveCompleteStateLambda(final GuideCompleteFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        final ObserveCompleteStateLambda observeCompleteStateLambda = new ObserveCompleteStateLambda(this.fragment, continuation);
        observeCompleteStateLambda.scope = o;
        return observeCompleteStateLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each invoke builds a fresh instance through create, so the scope is stored on that copy,
        // not on this one. The first argument must be a CoroutineScope, or the cast throws.
        return ((ObserveCompleteStateLambda)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        N2_2.b(o);
        ye.A_2.w((kotlinx.coroutines.CoroutineScope)this.scope, null, null, new GuideStateCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
