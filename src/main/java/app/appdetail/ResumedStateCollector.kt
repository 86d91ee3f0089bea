/*
 * Reruns ContinuationHolder each time the fragment's lifecycle reaches RESUMED, suspending until
 * the lifecycle is destroyed.
 */
package app.appdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedStateCollector(private val owner: AppDetailFragment) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, ContinuationHolder(owner))
    }
}
