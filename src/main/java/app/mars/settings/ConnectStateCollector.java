/*
 * A two-argument suspend block that receives each ConnectStateMachine.State and copies it into the
 * fragment's restoring flag: true while the state is Connected, false for any other state. invoke
 * builds a fresh instance through create, which stores the state in the state field, then runs
 * invokeSuspend on it at once, so no instance is reused between states.
 */
package app.mars.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ConnectStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object state;
    public final RestoreGuideFragment connectFragment;

    public ConnectStateCollector(RestoreGuideFragment restoreGuideFragment, Continuation continuation) {
        super(2, continuation);
        this.connectFragment = restoreGuideFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectStateCollector connectStateCollector = new ConnectStateCollector(this.connectFragment, continuation);
        connectStateCollector.state = obj;
        return connectStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectStateCollector connectStateCollector = (ConnectStateCollector) create((ConnectStateMachine.State) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        connectStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        // PageAnimationClickHandler kind 0 reads this flag and skips unpairing while it is true;
        // for example, a Connected state makes that click do nothing, and any later non-Connected
        // state lets it unpair again.
        if (((ConnectStateMachine.State) this.state) instanceof ConnectStateMachine.State.Connected) {
            this.connectFragment.restoring = true;
        } else {
            this.connectFragment.restoring = false;
        }
        return Unit.INSTANCE;
    }
}
