/*
 * Reacts to connection-state changes for GlassesViewModel. Connected and Idle are mapped to fixed
 * UI state objects through mutableUiState, and every other state stores a new ReconnectBlock-based
 * job in pendingJob. Before any branch runs, an existing pendingJob is given b(null), so each
 * state change reaches the job left by the one before it.
 */
package app.glasses;

import Be.W0_2;
import androidx.lifecycle.ViewModelKt;
import app.misc2.Results;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.glasses.GlassesViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ye.A_2;
import ye.h0_2;
import zf.d_2;

public final class ConnectStateCollector extends SuspendLambda implements Function2<ConnectStateMachine.State, Continuation<? super Unit>, Object> {
    /**
     * Set by create to the raw state object; invokeSuspend casts it back to
     * ConnectStateMachine.State.
     */
    public Object currentState;
    public final GlassesViewModel viewModel;

    public ConnectStateCollector(GlassesViewModel glassesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = glassesViewModel;
    }

    /**
     * Makes a new instance per state, all sharing one view model, so pendingJob is the only link
     * between consecutive emissions.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ConnectStateCollector connectStateCollector = new ConnectStateCollector(this.viewModel, continuation);
        connectStateCollector.currentState = obj;
        return connectStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(ConnectStateMachine.State state, Continuation<? super Unit> continuation) {
        ((ConnectStateCollector) create(state, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        W0_2 mutableStateFlow22;
        W0_2 mutableStateFlow23;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        ConnectStateMachine.State state = (ConnectStateMachine.State) this.currentState;
        // The state text is passed to d_2.a.a before anything else runs.
        d_2.a.a("connection state change-> " +  state);
        h0_2 disposableJob =  this.viewModel.pendingJob;
        if (disposableJob != null) {
            disposableJob.b(null);
        }
        // States are compared with Intrinsics.areEqual against the Connected and Idle singletons,
        // so only those objects match, and any other state falls to the last branch.
        if (Intrinsics.areEqual(state,  ConnectStateMachine.State.Connected.INSTANCE)) {
            mutableStateFlow23 =  this.viewModel.mutableUiState;
            ConnectedState connectedState =  ConnectedState.INSTANCE;
            mutableStateFlow23.j(null, connectedState);
        } else if (Intrinsics.areEqual(state,  ConnectStateMachine.State.Idle.INSTANCE)) {
            mutableStateFlow22 =  this.viewModel.mutableUiState;
            IdleState idleState =  IdleState.INSTANCE;
            mutableStateFlow22.j(null, idleState);
        } else {
            h0_2 disposableJob2 =  this.viewModel.pendingJob;
            if (disposableJob2 != null) {
                disposableJob2.b(null);
            }
            // Whatever A_2.w returns for the view model's scope and a new ReconnectBlock is
            // stored, so that the next state change can pass it b(null).
            this.viewModel.pendingJob = A_2.w( ViewModelKt.getViewModelScope(this.viewModel), null,  null,  new ReconnectBlock(this.viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
