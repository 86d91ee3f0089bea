/*
 * Reloads the fragment's view model each time it is invoked. invoke casts the incoming value to
 * ye.x_2, and create builds a fresh job for the same fragment without keeping that value.
 * invokeSuspend then calls reload on getMarsGlassesViewModel.
 */
package app.mars.glasses;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ViewRefreshJobA extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final MarsGlassesFragment fragment;

    public ViewRefreshJobA(MarsGlassesFragment glassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = glassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // reload takes no argument, so the incoming value is not stored on the new job.
        return new ViewRefreshJobA(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewRefreshJobA) create((ye.x_2) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        this.fragment.getMarsGlassesViewModel().reload();
        return Unit.INSTANCE;
    }
}
