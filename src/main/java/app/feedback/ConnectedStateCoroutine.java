/*
 * Turns each connection state into the fragment's upload switch. A Connected state enables upload,
 * and every other state, including a later disconnect, disables it again.
 */
package app.feedback;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ConnectedStateCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Set only by create, from the state passed to invoke.
     */
    public Object value;
    public final FeedbackFragment fragment;

    public ConnectedStateCoroutine(FeedbackFragment feedbackFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConnectedStateCoroutine connectedStateCoroutine = new ConnectedStateCoroutine(this.fragment, continuation);
        connectedStateCoroutine.value = obj;
        return connectedStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectedStateCoroutine) create((ConnectStateMachine.State) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // instanceof is false for null, so a null state also disables upload. Subclasses of
        // Connected count as connected.
        if (((ConnectStateMachine.State) this.value) instanceof ConnectStateMachine.State.Connected) {
            FeedbackFragment.setUploadEnabled(this.fragment, true);
        } else {
            FeedbackFragment.setUploadEnabled(this.fragment, false);
        }
        return Unit.INSTANCE;
    }
}
