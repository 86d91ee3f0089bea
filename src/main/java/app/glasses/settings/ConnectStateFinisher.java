/*
 * Coroutine body that reacts to each ConnectStateMachine.State it is handed: any state that is not
 * Connected finishes the host activity of the ShortcutsFragment owner. invoke builds a fresh
 * instance per value through create and runs its body at once, returning Unit.
 */
package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import kotlin.Unit;

public final class ConnectStateFinisher extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object state;
    public final ShortcutsFragment owner;

    public ConnectStateFinisher(ShortcutsFragment shortcutsFragment, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = shortcutsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state2, kotlin.coroutines.Continuation continuation) {
        ConnectStateFinisher connectStateFinisher = new ConnectStateFinisher(this.owner, continuation);
        // Each value gets its own instance, so no state carries over between calls.
        connectStateFinisher.state = state2;
        return connectStateFinisher;
    }

    @Override
    public final Object invoke(Object state2, Object continuation2) {
        ConnectStateFinisher connectStateFinisher = (ConnectStateFinisher) create((ConnectStateMachine.State) state2, (kotlin.coroutines.Continuation) continuation2);
        kotlin.Unit unit = Unit.INSTANCE;
        connectStateFinisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        if (!(((ConnectStateMachine.State) this.state) instanceof ConnectStateMachine.State.Connected)) {
            // requireActivity throws if the fragment is no longer attached, so a non-Connected
            // state that arrives after detach fails here.
            this.owner.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
