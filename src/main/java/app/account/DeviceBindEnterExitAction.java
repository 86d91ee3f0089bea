/*
 * Supplies the enter and exit actions for one state of the device-binding state machine, with kind
 * choosing which: 0 starts a collection job and any other value stops it. Both act on the owner
 * view model and share its scopeA field, which holds the one running job. Entering cancels any
 * earlier job before storing the new one, and exiting cancels it, so re-entering the state does
 * not leave two collectors running. DeviceBindStateBuilder registers kind 0 with onEnter and kind
 * 1 with onExit for the DeviceStateConstants state.
 */
package app.account;

import app.device.flow.CollectJob;
import app.device.flow.CombinedFlow;
import app.device.flow.FlowBuilders;
import app.device.flow.FlowSource;
import app.glasses.FlowCollectorSwitch;
import cn.taltenex.mercury.connectivity.AccountInfoResponse;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import wifi.ui.WifiStateHandler;

public final class DeviceBindEnterExitAction extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the enter action, and every other value runs the exit
     * action.
     */
    public final int kind;
    public final DeviceBindingViewModel owner;

    public DeviceBindEnterExitAction(DeviceBindingViewModel deviceBindingViewModel, int i) {
        super(2);
        this.kind = i;
        this.owner = deviceBindingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        DeviceBindingViewModel deviceBindingViewModel = this.owner;
        switch (this.kind) {
            case 0:
                DeviceStateConstants deviceStateConstants = (DeviceStateConstants) obj;
                UiStateBase uiStateBase = (UiStateBase) obj2;
                Intrinsics.checkNotNullParameter(deviceStateConstants, "$this$onEnter");
                Intrinsics.checkNotNullParameter(uiStateBase, "it");
                AccountInfoResponse accountInfoResponse = deviceBindingViewModel.userConfirmedResponse;
                // The earlier job is cancelled first because scopeA is overwritten below. Without
                // this, the old job would lose its only reference and the exit action could no
                // longer stop it.
                Job job = deviceBindingViewModel.scopeA;
                if (job != null) {
                    job.cancel(null);
                }
                FlowCollectorSwitch flowCollectorSwitch = new FlowCollectorSwitch(deviceBindingViewModel.accountManager.tokenFlow, 15);
                // First upstream: the account manager's token flow combined with the auth
                // repository's token-change flow, which is wrapped by FlowCollectMapper kind 5.
                FlowSource flowSource = new FlowSource(new CombinedFlow(new FlowSource(flowCollectorSwitch, 2), new FlowCollectMapper(deviceBindingViewModel.authRepository.getTokenChangeFlow(), 5), new GlassesAuthInfoBuilder(3, null)), 2);
                // Second upstream: the connection state machine's state flow, passed through a
                // collect stage, combined with the view model's connectedState.
                CombinedFlow combinedFlow = new CombinedFlow(new CollectJob(7, new FlowCollectorSwitch(ConnectStateMachine.INSTANCE.getStateFlow(), 16), new DelayTwoSeconds(2, null)), deviceBindingViewModel.connectedState, new BooleanSuspendLambda(3, null));
                // Both combined streams feed a WifiStateHandler bound to the view model. The job
                // is launched in the view model's scope and kept in scopeA so that the exit action
                // can cancel it.
                deviceBindingViewModel.scopeA = FlowBuilders.launchIn(new CombinedFlow(flowSource, combinedFlow, new WifiStateHandler(deviceBindingViewModel, null, 1)), deviceBindingViewModel.scope);
                return unit;
            default:
                DeviceStateConstants deviceStateConstants2 = (DeviceStateConstants) obj;
                UiStateBase uiStateBase2 = (UiStateBase) obj2;
                Intrinsics.checkNotNullParameter(deviceStateConstants2, "$this$onExit");
                Intrinsics.checkNotNullParameter(uiStateBase2, "it");
                AccountInfoResponse accountInfoResponse2 = deviceBindingViewModel.userConfirmedResponse;
                // Exit only cancels and leaves the reference in scopeA. The next entry cancels it
                // again, and cancelling an already cancelled coroutine job has no further effect.
                Job job2 = deviceBindingViewModel.scopeA;
                if (job2 != null) {
                    job2.cancel(null);
                }
                return unit;
        }
    }
}
