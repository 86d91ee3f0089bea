package app.appdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedFlowCollector(private val owner: AppViewModelOwner) {
    suspend fun collect() {
        // Each resume starts a fresh collection, and pausing cancels it; this suspends until
        // destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, ObserveFragmentLaunch(owner, null) as suspend (Any?) -> Unit)
    }
}
