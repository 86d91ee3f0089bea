/*
 * Suspending block that waits until the create activity's lifecycle reaches at least RESUMED, then
 * runs a SelectionSaveCoroutine block under that state; the block pauses whenever the activity
 * drops below RESUMED.
 */
package app.prirotor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PriroTorCreateLifecycleCollector(
    private val activity: PriroTorCreateActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the continuation and delegates to the primary constructor.
     */
    constructor(activity: PriroTorCreateActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.lifecycle.whenStateAtLeast(
            Lifecycle.State.RESUMED,
            SelectionSaveCoroutine(2, null) as suspend (Any?) -> Unit
        )
    }
}
