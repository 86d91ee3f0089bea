/*
 * Reacts to each connection state the activity receives. create stores the incoming value in
 * state, and invokeSuspend first passes null to b on the activity's pendingJob if there is one.
 * Connected then sets StateConnected on the view model, Idle sets StateDone, and any other state
 * hands a new ZalvalixStatusTimer to ye.A_2.w and keeps the returned job in pendingJob. Because
 * each call deals with pendingJob first, the timer stored by one call is what the next call acts
 * on.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;

import app.connectivity2.StateConnected;
import app.connectivity2.StateDone;
import app.connectivity2.ZalvalixViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectStateSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Holds the value given to create; it is cast to ConnectStateMachine.State when the body runs,
     * so a value of another type throws ClassCastException there.
     */
    public Object state;
    public final ZalvalixActivity activity;

    public ConnectStateSuspend(ZalvalixActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ConnectStateSuspend instance = new ConnectStateSuspend(this.activity, continuation);
        instance.state = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ConnectStateSuspend instance = (ConnectStateSuspend)create((ConnectStateMachine.State)value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        ConnectStateMachine.State state = (ConnectStateMachine.State)this.state;
        ZalvalixActivity activity = this.activity;
        // Any job left by an earlier state gets b(null) before the new state is looked at,
        // whatever that state turns out to be.
        ye.h0_2 job = activity.pendingJob;
        if (job != null) {
            job.b(null);
        }
        // Compared by equality with the singleton instances; e.g. Connected.INSTANCE leads to
        // StateConnected and Idle.INSTANCE to StateDone.
        if (Intrinsics.areEqual(state, ConnectStateMachine.State.Connected.INSTANCE)) {
            ZalvalixViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.setUiState(StateConnected.INSTANCE);
        } else if (Intrinsics.areEqual(state, ConnectStateMachine.State.Idle.INSTANCE)) {
            ZalvalixViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.setUiState(StateDone.INSTANCE);
        } else {
            // Still the same reference handled at the top, since nothing in between assigns
            // pendingJob.
            ye.h0_2 previousJob = activity.pendingJob;
            if (previousJob != null) {
                previousJob.b(null);
            }
            // The returned job replaces pendingJob, so the next state change reaches this timer
            // through the check at the top.
            activity.pendingJob = ye.A_2.w(androidx.lifecycle.f0_2.i(activity), null, null, new ZalvalixStatusTimer(activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
