/*
 * Holds the connection screens' state as two state flows and wires them to their sources when
 * constructed. connectionState starts null and receives general-status values from
 * GeneralStatusRepository, passed through ObserveGeneralStatus and FlowBuilders.debounce with
 * GeneralStatusTimeout choosing the delay, then stored by GeneralStatusCollector.
 * generalStatusState starts at StateIdle and is driven by ConnectStateCollector from
 * ConnectStateMachine's state flow. Both collections are launched in viewModelScope, so they stop
 * when the view model is cleared.
 */
package app.connectivity2;

import app.device.flow.CombinedFlow;
import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import app.device.flow.MutableStateFlow2;
import app.device.flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;

import coroutine.CoroutineJob;

public final class ConnectionViewModel extends ViewModel {
    public final MutableStateFlow2 connectionState;

    /**
     * Read-only view over connectionState; GeneralStatusTimeout reads its source to decide the
     * delay.
     */
    public final ReadOnlyStateFlow connectionStateFlow;

    public final MutableStateFlow2 generalStatusState;

    public final ReadOnlyStateFlow generalStatusFlow;

    /**
     * Job of the running SplashSequence, if any; ConnectStateCollector cancels and replaces it on
     * each state change.
     */
    public CoroutineJob stateJob;

    public ConnectionViewModel() {
        this.connectionState = FlowBuilders.mutableStateFlow(null);
        this.connectionStateFlow = new ReadOnlyStateFlow(connectionState);
        this.generalStatusState = FlowBuilders.mutableStateFlow(StateIdle.instance);
        this.generalStatusFlow = new ReadOnlyStateFlow(generalStatusState);

        StateFlow generalStatus = GeneralStatusRepository.INSTANCE.getGeneralStatus();
        ObserveGeneralStatus observer = new ObserveGeneralStatus(2, null);
        // GeneralStatusTimeout reads connectionState, so the delay depends on whether a status has
        // already been stored.
        CombinedFlow combinedStatus = FlowBuilders.debounce(new CollectJob(generalStatus, observer), new GeneralStatusTimeout(this));
        GeneralStatusCollector statusCollector = new GeneralStatusCollector(this, null);
        FlowBuilders.launchIn(new CollectJob(7, combinedStatus, statusCollector), ViewModelKt.getViewModelScope(this));

        StateFlow stateFlow = ConnectStateMachine.INSTANCE.getStateFlow();
        ConnectStateCollector connectCollector = new ConnectStateCollector(this, null);
        FlowBuilders.launchIn(new CollectJob(7, stateFlow, connectCollector), ViewModelKt.getViewModelScope(this));
    }
}
