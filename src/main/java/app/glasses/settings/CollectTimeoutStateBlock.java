package app.glasses.settings;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Runs while the timeout screen's view lives: the auto-lock time goes to the gesture row
 * (SettingValueUpdater) and the deep-suspend flag to the switch (AutoLockSwitchCollector) and to the
 * time row's enabled state (AutoLockStateUpdater).
 */
public final class CollectTimeoutStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TimeoutSettingsFragment owner;

    public CollectTimeoutStateBlock(TimeoutSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectTimeoutStateBlock block = new CollectTimeoutStateBlock(this.owner, continuation);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CollectTimeoutStateBlock) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        SettingsViewModel viewModel = (SettingsViewModel) this.owner.settingsViewModel$delegate.getValue();
        Function2 autoLockTime = (settings, continuation) -> ((GeneralSettingsRequest.GeneralSettings) settings).getAutoLockTime();
        FlowKt.launchIn(FlowKt.onEach(FlowKt.map((Flow) viewModel.generalSettingsFlow, autoLockTime), new SettingValueUpdater(this.owner, null)), scope);
        // The glasses' statuses are in pairingFlow (GeneralStatusCollector); generalStatusFlow carries the
        // pairing-change event. No status yet counts as deep suspend off.
        Function2 deepSuspend = (status, continuation) -> status != null && ((GeneralStatusRequest.GeneralStatus) status).getDeepSuspend() == 1;
        Flow deepSuspendOn = FlowKt.map((Flow) viewModel.pairingFlow, deepSuspend);
        FlowKt.launchIn(FlowKt.onEach(deepSuspendOn, new AutoLockSwitchCollector(this.owner, null)), scope);
        // The time row is live only while deep suspend is on (the switch above); off, it is dimmed.
        FlowKt.launchIn(FlowKt.onEach(deepSuspendOn, new AutoLockStateUpdater(this.owner, null)), scope);
        return Unit.INSTANCE;
    }
}
