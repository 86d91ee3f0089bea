/*
 * After a 50 ms pause, gets the CountdownManager for the fragment's context, requests the
 * countdown list and launches a FlowCollector. The wrapper class makes this launchable.
 */
package app.mars.glasses

import app.countdown.FlowCollector
import app.countdown.CountdownManager
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun startCountdownService(fragment: MarsGlassesFragment) {
    delay(50)
    // requireContext throws if the fragment is no longer attached after the pause.
    val store = CountdownManager.getInstance(fragment.requireContext())
    CountdownManager.requestCountdownList()
    // Launched in the store's scope rather than the caller's, so the collector keeps running after
    // this coroutine ends or is cancelled.
    store.scope.launch(block = FlowCollector(store, null) as suspend CoroutineScope.() -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ServiceStartupCoroutine(private val fragment: MarsGlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startCountdownService(fragment)
    }
}
