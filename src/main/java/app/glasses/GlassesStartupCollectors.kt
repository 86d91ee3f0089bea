package app.glasses

import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.GeneralStatusRequest
import cn.taltenex.mercury.connectivity.MixRecordRequest
import cn.taltenex.mercury.connectivity.MixShotRequest
import cn.taltenex.mercury.main.glasses.GlassesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/*
 * The nine collectors GlassesStartupCoroutine starts each time the glasses page reaches STARTED.
 * Each hands one stream to the page's handler for it: the general status, the connection UI state,
 * the touch-panel support flag, the link state, the brightness, the BLE requests (volume sync tip,
 * mix shot, mix record) and the current device (shooting UI re-sync). They run until the STARTED block is
 * cancelled.
 */

/** On each change of the current device, GlassesModeCollector brings the shooting UI in line with mixRecordRunning. */
class GlassesDeviceCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.value.currentDevice.collect(GlassesModeCollector(fragment, null) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }
}

/** Each general status (non-null; a newer one cancels the unfinished update) to GlassesStatusUpdater. */
class GlassesStatusCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Be.a0_2(fragment.viewModel.status, 2).collectLatest(GlassesStatusUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** Whether the glasses support the touch panel (general settings) to VisibilityUpdater. */
class GlassesSettingsCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GeneralSettingsRepository.generalSettings.map { it.supportTouchPanel }.distinctUntilChanged()
            .collect { (VisibilityUpdater(fragment, null) as suspend (Boolean) -> Unit).invoke(it) }
    }
}

/** The page's connection UI state to GlassesConnectionStateUpdater; a newer state cancels the older one. */
class GlassesUiStateCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.uiState as Flow<Any?>).collectLatest(GlassesConnectionStateUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** Whether the connect state machine is Connected to GlassesStateCollector variant 0 (battery row or charge image). */
class GlassesConnectionCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectStateMachine.stateFlow.map { it is ConnectStateMachine.State.Connected }.distinctUntilChanged()
            .collect(GlassesStateCollector(fragment, 0))
    }
}

/** Mix shot requests of the glasses (while they support mix shot) to MixShotErrorHandler. */
class GlassesWifiCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BleRequestPipeline.observe().filterIsInstance<MixShotRequest>()
            .filter { GeneralSettingsRepository.generalSettings.value.supportMixShot }
            .collect { (MixShotErrorHandler(fragment, null) as suspend (MixShotRequest) -> Unit).invoke(it) }
    }
}

/** Mix record requests of the glasses (while they support mix record) to GlassesFragment.MixRecordHandler. */
class GlassesRingCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BleRequestPipeline.observe().filterIsInstance<MixRecordRequest>()
            .filter { GeneralSettingsRepository.generalSettings.value.supportMixRecord }
            .collect { fragment.MixRecordHandler(it) }
    }
}

/** The brightness of each general status to GlassesAnimationSuspend (the first slider); a newer value cancels the older. */
class GlassesUpdateCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel.status as Flow<Any?>).map { (it as GeneralStatusRequest.GeneralStatus?)?.brightness }
            .distinctUntilChanged()
            .collectLatest(GlassesAnimationSuspend(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** Volume-sync tip requests of the glasses to VolumeSyncDialogSuspend; a newer request cancels the older dialog step. */
class GlassesEventCollector(private val fragment: GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MappedFlow(Be.M_2(BleRequestPipeline.observe(), VolumeSyncTipsCoroutine(2, null)), 0)
            .collectLatest(VolumeSyncDialogSuspend(fragment, null) as suspend (Any?) -> Unit)
    }
}
