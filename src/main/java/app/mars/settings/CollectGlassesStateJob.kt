/*
 * Runs as a coroutine body that casts the value held by the fragment's glassesViewModel to
 * MarsGlassesViewModel and collects its statusFlow, passing each status to a
 * BatteryStatusCollector for the same fragment.
 */
package app.mars.settings

import cn.taltenex.mercury.main.mars.MarsGlassesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Collects the glasses view model's state flow into the fragment. */
internal class CollectGlassesStateJob(private val fragment: SettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels an unfinished handler when a newer status arrives, and suspends until
     * the flow ends or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.glassesViewModel.value as MarsGlassesViewModel).statusFlow.collectLatest(BatteryStatusCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
