package app.glasses.settings

import Be.H_2
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.ConnectivityStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The five collectors StartupCoroutine starts for GlassesSettingsFragment while it is started.

/** Each GeneralSettings value goes to UpdateSettingsBlock. */
class SettingsStateCollector(
    val fragment: GlassesSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(fragment.viewModel.generalSettingsFlow, UpdateSettingsBlock(fragment, null))
    }
}

/** The tethering row's status text follows the stored tethering switch. */
class BrightnessStore(
    val fragment: GlassesSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(ConnectivityStore.tethering, FlowCollector { fragment.updateStatusText(it as Boolean) })
    }
}

/** Each action button value goes to UpdateActionButtonBlock. */
class SettingsEventCollector(
    val fragment: GlassesSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(fragment.viewModel.actionButtonFlow, UpdateActionButtonBlock(fragment, null))
    }
}

/** Each shortcuts value goes to UpdateShortcutBlock. */
class SettingsDeviceCollector(
    val fragment: GlassesSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(fragment.viewModel.shortcutsFlow, UpdateShortcutBlock(fragment, null))
    }
}

/** The settings screen closes once the glasses are no longer connected. */
class SettingsStatusCollector(
    val fragment: GlassesSettingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(ConnectStateMachine.stateFlow, FlowCollector {
            if (it !is ConnectStateMachine.State.Connected) fragment.requireActivity().finish()
        })
    }
}
