/*
 * Finishes the touch-panel help activity each time it receives a ConnectStateMachine state. invoke
 * casts the state but create drops it, so every emitted state closes the activity, whatever its
 * value.
 */
package app.connection2;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.TouchPanelHelpActivity;
import kotlin.Unit;

public final class CloseActivityLambda extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final TouchPanelHelpActivity $activity;

    public CloseActivityLambda(TouchPanelHelpActivity touchPanelHelpActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = touchPanelHelpActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming state is not kept, so invokeSuspend has no state to inspect.
        return new CloseActivityLambda(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseActivityLambda) create((ConnectStateMachine.State) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
