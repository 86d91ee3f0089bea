/*
 * Suspendable block bound to GuideFragment3. When run, it passes its stored scope and a new
 * GuideEventCollector for that fragment to ye.A_2.w, then returns Unit.
 */
package app.guide;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ObserveVideoStateLambda extends fe.j_2 implements me.e_2<Object, Object, Object>
{
    public Object scope;
    public final GuideFragment3 fragment;

    public ObserveVideoStateLambda(final GuideFragment3 fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Copies the fragment into a new instance and stores o as that instance's scope; the
        // continuation goes to the superclass.
        final ObserveVideoStateLambda observeVideoStateLambda = new ObserveVideoStateLambda(this.fragment, continuation);
        observeVideoStateLambda.scope = o;
        return observeVideoStateLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Chains create and invokeSuspend, passing Unit as the resume value.
        return ((ObserveVideoStateLambda)this.create((ye.x_2)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        N2_2.b(o);
        ye.A_2.w((ye.x_2)this.scope, null, null, new GuideEventCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
