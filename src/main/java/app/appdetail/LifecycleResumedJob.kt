/*
 * Runs ObserveAppDetailLaunch through repeatOnLifecycle on the activity's lifecycle. It starts a
 * fresh run each time the activity reaches RESUMED, cancels that run when the activity drops below
 * RESUMED, and stays suspended until the lifecycle is destroyed.
 */
package app.appdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.app.view.AppDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LifecycleResumedJob(private val activity: AppDetailActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AppDetailActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The cast changes only the static type, and the same ObserveAppDetailLaunch instance is
        // passed to every resume cycle.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ObserveAppDetailLaunch(activity, null) as suspend (Any?) -> Unit)
    }
}
