/*
 * Suspending block that waits until the main PriroTor activity's lifecycle is at least RESUMED,
 * then runs a PriroTorIdleCoroutine block there; the block pauses while the activity is below
 * RESUMED.
 */
package app.prirotor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import cn.taltenex.mercury.main.me.prirotor.PriroTorActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PriroTorLifecycleCollector(
    private val activity: PriroTorActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; this delegates to the primary constructor.
     */
    constructor(activity: PriroTorActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.lifecycle.whenStateAtLeast(
            Lifecycle.State.RESUMED,
            PriroTorIdleCoroutine(2, null) as suspend (Any?) -> Unit
        )
    }
}
