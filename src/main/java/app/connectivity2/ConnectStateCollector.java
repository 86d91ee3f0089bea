/*
 * Maps each state the connection state machine emits onto the shared general-status flow of a
 * ConnectionViewModel. ConnectionViewModel collects ConnectStateMachine's state flow with this
 * lambda in its own scope. The invoke → create → invokeSuspend path binds the emitted state into a
 * fresh instance and handles it at once, with no suspension point. Connected and Idle each map to
 * a fixed status object. Any other state starts a SplashSequence coroutine, whose job is kept in
 * the view model so the next state change can cancel it.
 */
package app.connectivity2;

import app.device.flow.MutableStateFlow2;

import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import app.misc2.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import coroutine.CoroutineLauncher;
import coroutine.DisposableJob;

/**
 * Updates the general status state whenever the connection state machine changes state.
 */
public final class ConnectStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted ConnectStateMachine.State, set by create on the copy that handles it; the
     * instance built by the constructor leaves it null.
     */
    public Object state;

    public final ConnectionViewModel viewModel;

    public ConnectStateCollector(ConnectionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectStateCollector collector = new ConnectStateCollector(viewModel, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each emission gets its own copy carrying that state, so concurrent handling never shares
        // the state field.
        ConnectStateCollector collector = (ConnectStateCollector) create((ConnectStateMachine.State) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.state;
        ConnectionViewModel viewModel = this.viewModel;
        DisposableJob stateJob = viewModel.stateJob;
        if (stateJob != null) {
            // Stops any splash sequence still running from an earlier state, whatever the new
            // state is.
            stateJob.cancel(null);
        }
        boolean isConnected = Intrinsics.areEqual(state, ConnectStateMachine.State.Connected.INSTANCE);
        MutableStateFlow2 generalStatusState = viewModel.generalStatusState;
        if (isConnected) {
            StateConnected newState = StateConnected.instance;
            // getClass() only forces a NullPointerException if the flow field is null before
            // updateState is called.
            generalStatusState.getClass();
            generalStatusState.updateState(null, newState);
        } else if (Intrinsics.areEqual(state, ConnectStateMachine.State.Idle.INSTANCE)) {
            StateDone newState = StateDone.instance;
            generalStatusState.getClass();
            generalStatusState.updateState(null, newState);
        } else {
            DisposableJob previousJob = viewModel.stateJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            // The job is stored so the next call can cancel it; it runs in viewModelScope and so
            // also ends when the view model is cleared.
            viewModel.stateJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SplashSequence(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
