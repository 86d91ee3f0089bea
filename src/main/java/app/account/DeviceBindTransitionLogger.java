/*
 * Receives every transition of the device-binding state machine and turns it into view-model
 * effects. A valid transition is logged, its target state is published through currentDeviceState,
 * and its side effect is dispatched: BindRequestEvent starts binding, LegacyAccountEvent posts a
 * dialog event or restarts bindingJob, and UnpairEvent deletes the current device. An invalid
 * transition is only logged, with its source state and event.
 */
package app.account;

import android.os.Handler;
import app.connectivity3.DialogEvent;
import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;
import app.device.flow.LocationStatusSource;
import app.lifecycle.ListenerRegistration;
import app.lifecycle.ToastUtils;
import timber.log.Timber;
import app.util.GlobalStatsTracker;
import app.util.PrintMessage;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import com.tinder.StateMachine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import org.greenrobot.eventbus.EventBus;
import wifi.ui.MappingFlowCollector;

public final class DeviceBindTransitionLogger extends Lambda implements Function1 {
    public final DeviceBindingViewModel owner;

    public DeviceBindTransitionLogger(DeviceBindingViewModel deviceBindingViewModel) {
        super(1);
        this.owner = deviceBindingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StateMachine.Transition transition = (StateMachine.Transition) obj;
        Intrinsics.checkNotNullParameter(transition, "transition");
        boolean isValid = transition instanceof StateMachine.Transition.Valid;
        if (isValid) {
            PrintMessage.e(new Object[]{"[DeviceBindStateMachine] from [" + transition.getFromState() + "] to [" + ((StateMachine.Transition.Valid) transition).getToState() + "] by [" + transition.getEvent() + "] with [" + ((StateMachine.Transition.Valid) transition).getSideEffect() + "]"});
            DeviceBindingViewModel deviceBindingViewModel = this.owner;
            // The new state is published before the side effect is handled.
            deviceBindingViewModel.currentDeviceState.setValue(((StateMachine.Transition.Valid) transition).getToState());
            // A null side effect passes this cast and matches none of the branches below, so a
            // transition without a side effect ends after publishing the state.
            DeviceEvent deviceEvent = (DeviceEvent) ((StateMachine.Transition.Valid) transition).getSideEffect();
            if (deviceEvent instanceof BindRequestEvent) {
                DeviceBindingViewModel.bindDevice(deviceBindingViewModel);
            } else if (Intrinsics.areEqual(deviceEvent, LegacyAccountEvent.INSTANCE)) {
                // With glasses connected, only a dialog event is posted on the default EventBus;
                // otherwise a collection job is started.
                if (GlobalStatsTracker.isGlassesConnected()) {
                    EventBus.getDefault().post(new DialogEvent("legacy_account_glasses"));
                } else {
                    // Any earlier bindingJob is cancelled before the field is replaced, so the old
                    // job cannot keep running without a reference.
                    Job job = deviceBindingViewModel.bindingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Handler handler = ToastUtils.mainHandler;
                    LocationStatusSource asFlow = FlowBuilders.asFlow(new ListenerRegistration(2, null));
                    // The listener-registration flow is mapped, collected with
                    // PostLegacyAccountEvent, and launched in the view model scope, and the job is
                    // stored in bindingJob.
                    deviceBindingViewModel.bindingJob = FlowBuilders.launchIn(new CollectJob(7, new MappingFlowCollector(asFlow, 2), new PostLegacyAccountEvent(2, null)), deviceBindingViewModel.scope);
                }
            } else if (Intrinsics.areEqual(deviceEvent, UnpairEvent.INSTANCE)) {
                // The device is removed with the KeepUserData reason.
                deviceBindingViewModel.deviceManager.deleteCurrentDevice(ConnectStateMachine.UnpairReason.KeepUserData.INSTANCE);
            }
        } else {
            // An invalid transition changes nothing and is only logged at debug level.
            Timber.d("DeviceBindStateMachine - INVALID transition - from [" + transition.getFromState() + "] by [" + transition.getEvent() + "]");
        }
        return Unit.INSTANCE;
    }
}
