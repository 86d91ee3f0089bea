/*
 * Triggers a view-model reload on every invocation: invoke casts its first argument to ye.x_2 and
 * uses create to make a new job for the same fragment, dropping that argument. invokeSuspend calls
 * reload on the fragment's view model.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ViewRefreshJobB extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final MarsGlassesFragment fragment;

    public ViewRefreshJobB(MarsGlassesFragment glassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesFragment;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj2, kotlin.coroutines.Continuation continuation) {
        // The value is discarded because nothing in invokeSuspend reads it; only the fragment is
        // carried over.
        return new ViewRefreshJobB(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object continuation) {
        return ((ViewRefreshJobB) create((ye.x_2) obj2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        N2_2.b(obj2);
        this.fragment.getMarsGlassesViewModel().reload();
        return Unit.INSTANCE;
    }
}
