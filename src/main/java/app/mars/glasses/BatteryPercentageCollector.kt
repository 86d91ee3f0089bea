/*
 * Forwards each value of the battery percentage switch flow in ConnectivityStore to a
 * MarsStateCollector built with the fragment and 0. The class wraps this as a suspend function of
 * a CoroutineScope so callers can launch it, and it ignores that scope.
 */
package app.mars.glasses

import cn.taltenex.mercury.connectivity.ConnectivityStore
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectBatteryPercentage(fragment: MarsGlassesFragment) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    ConnectivityStore.batteryPercentageSwitch.collect(MarsStateCollector(fragment, 0))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class BatteryPercentageCollector(private val fragment: MarsGlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectBatteryPercentage(fragment)
    }
}
