/*
 * Handles each connection state from the state machine and updates the view model's UI state.
 * create copies the view model reference into a new instance and stores the state argument in L$0.
 * invoke builds that new instance and runs invokeSuspend once, so each state is handled by a fresh
 * instance. invokeSuspend first calls b(null) on any pendingJob and logs the state. It then takes
 * one of three branches: Connected and Idle each write a fixed object into modelMutable, and any
 * other state stores a new StatusUpdateCoroutine job in pendingJob. It always returns Unit.
 */
package app.mars.glasses;

import Be.W0_2;

import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;

import kotlin.coroutines.Continuation;

import fe.j_2;

import app.misc2.N2_2;

import me.e_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ConnectStateCoroutine extends j_2 implements e_2<Object, Object, Object> {
    public Object L$0;
    public final MarsGlassesViewModel this$0;

    public ConnectStateCoroutine(MarsGlassesViewModel marsGlassesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = marsGlassesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectStateCoroutine connectStateCoroutine = new ConnectStateCoroutine(this.this$0, continuation);
        // L$0 is the only way the state reaches invokeSuspend. The cast in invoke means a first
        // argument that is not a ConnectStateMachine.State throws ClassCastException there.
        connectStateCoroutine.L$0 = obj;
        return connectStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectStateCoroutine) create((ConnectStateMachine.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.L$0;
        ye.h0_2 pendingJob = this.this$0.pendingJob;
        // This runs for every state, before the branch is chosen, so the pending job gets the same
        // treatment whether the new state is Connected, Idle or anything else.
        if (pendingJob != null) {
            pendingJob.b(null);
        }
        zf.d_2.a.a("connection state change-> " + state);
        if (Intrinsics.areEqual(state, ConnectStateMachine.State.Connected.INSTANCE)) {
            W0_2 mutableUiState = this.this$0.modelMutable;
            // For the Connected state, the object written here is DisconnectedState; the Idle
            // branch writes ModelWriter instead.
            DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
            mutableUiState.getClass();
            mutableUiState.j(null, disconnectedState);
        } else {
            if (Intrinsics.areEqual(state, ConnectStateMachine.State.Idle.INSTANCE)) {
                W0_2 mutableUiState2 = this.this$0.modelMutable;
                ModelWriter modelWriter = ModelWriter.INSTANCE;
                mutableUiState2.getClass();
                mutableUiState2.j(null, modelWriter);
            } else {
                // The previous job, if any, gets b(null) before the field is overwritten, so
                // pendingJob holds only the newest StatusUpdateCoroutine job.
                ye.h0_2 pendingJob2 = this.this$0.pendingJob;
                if (pendingJob2 != null) {
                    pendingJob2.b(null);
                }
                MarsGlassesViewModel marsGlassesViewModel = this.this$0;
                // The job built in the view model's scope is stored so that the next state change
                // finds it in pendingJob.
                marsGlassesViewModel.pendingJob = ye.A_2.w(ViewModelKt.getViewModelScope(marsGlassesViewModel), null, null, new StatusUpdateCoroutine(this.this$0, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
