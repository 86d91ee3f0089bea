/*
 * Collects the countdown manager's repository into a RecordCardUpdater, but only while the
 * fragment's view lifecycle is at least STARTED. The wrapper class makes this launchable.
 */
package app.mars.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.countdown.CountdownManager
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectRecordsWhenStarted(store: CountdownManager, fragment: MarsGlassesFragment) {
    // The block starts each time the view reaches STARTED and is cancelled when the view drops
    // below that state, and the call returns only once the lifecycle is destroyed.
    // viewLifecycleOwner throws if the fragment has no view.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // An unfinished card update is dropped when a newer repository value arrives.
        store.repository.collectLatest(RecordCardUpdater(fragment, null) as suspend (Any?) -> Unit)
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class LifecycleStartedCollector(private val store: CountdownManager, private val fragment: MarsGlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectRecordsWhenStarted(store, fragment)
    }
}
