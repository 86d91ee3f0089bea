package app.mars.settings

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun marsModelJCollector(owner: SettingsDetailFragment) {
    val owner2 = owner.viewModel
    // A new pending device cancels the connect-state update still running for the previous one.
    owner2.pendingDeviceFlow.collectLatest { updateConnectState(owner, it) }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class MarsModelJCollector(private val owner: SettingsDetailFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        marsModelJCollector(owner)
    }
}
