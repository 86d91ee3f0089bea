/*
 * Reloads the fragment's view model whenever invoked. invoke casts the incoming value to ye.x_2
 * and goes through create, which returns a new job for the same fragment and keeps no copy of the
 * value. invokeSuspend calls reload on that view model.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ViewRefreshJobD extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final MarsGlassesFragment fragment;

    public ViewRefreshJobD(MarsGlassesFragment glassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesFragment;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj2, kotlin.coroutines.Continuation continuation) {
        // No field holds the incoming value, since reload needs nothing but the fragment.
        return new ViewRefreshJobD(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object continuation) {
        return ((ViewRefreshJobD) create((ye.x_2) obj2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        N2_2.b(obj2);
        this.fragment.getMarsGlassesViewModel().reload();
        return Unit.INSTANCE;
    }
}
