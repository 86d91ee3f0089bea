/*
 * Wraps one job for AppDetailActivity as a suspend block that takes a CoroutineScope, so it can be
 * launched directly. Invoking it ignores the scope and passes the activity's current connectState
 * to H_2.j together with a ConnectionStateFinisher bound to the same activity.
 */
package app.appdetail

import Be.H_2
import cn.taltenex.mercury.app.view.AppDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ActivityFlowCollector(private val activity: AppDetailActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so this builds the same object as the primary
     * constructor.
     */
    constructor(activity: AppDetailActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        // The view model value is read once per run, and later changes to it do not change which
        // connectState was passed on.
        val current = activity.appViewModel.value
        H_2.j(current.connectState, ConnectionStateFinisher(activity, null))
    }
}
