package app.zalvalix.ui;

import app.connectivity2.ConnectState;
import app.connectivity2.StateDone;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * The LaunchedEffect block the prompter screen keys on the view model's current state: each time
 * the state changes, the progress shown with the top bar restarts from it. A finished state
 * (StateDone) shows full progress; every other state starts again from 0.
 */
public final class StateCollectCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final x0.W_2 prompterState;
    public final x0.Z_2 progressState;

    public StateCollectCoroutine(x0.W_2 prompterState, x0.Z_2 progressState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.prompterState = prompterState;
        this.progressState = progressState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateCollectCoroutine(this.prompterState, this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((StateCollectCoroutine) create(obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N2_2.b(obj);
        ConnectState state = (ConnectState) this.prompterState.getValue();
        // The progress holder may be absent when the runtime gave no float state; then there is
        // nothing to show.
        if (this.progressState != null) {
            this.progressState.h(state == StateDone.INSTANCE ? 1.0F : 0.0F);
        }
        return Unit.INSTANCE;
    }
}
