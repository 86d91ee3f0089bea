/*
 * Forwards each connection state it receives into the view model's selectedProblemState. create
 * copies the state into a fresh instance, and invoke runs that copy's body at once, so each
 * instance handles exactly one emitted value.
 */
package app.feedback;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ConnectStateCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the state passed to create. It stays null on an instance built only by the
     * constructor, which serves as a template.
     */
    public Object value;
    public final FeedbackViewModel viewModel;

    public ConnectStateCoroutine(FeedbackViewModel feedbackViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConnectStateCoroutine connectStateCoroutine;
        connectStateCoroutine = new ConnectStateCoroutine(this.viewModel, continuation);
        connectStateCoroutine.value = obj;
        return connectStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectStateCoroutine) create((ConnectStateMachine.State) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        // The value was already cast to ConnectStateMachine.State in invoke, so a value of any
        // other type fails with ClassCastException there, before this line runs.
        this.viewModel.selectedProblemState.i((ConnectStateMachine.State) this.value);
        return Unit.INSTANCE;
    }
}
