/*
 * Works like the connect-state job, but runs the activity's wifiState through w0_2 and then
 * FlowTransformer before handing it to H_2.j with a ToastEventHandler. The scope given to invoke
 * is not used.
 */
package app.appdetail

import Be.H_2
import Be.w0_2
import app.account.FlowTransformer
import cn.taltenex.mercury.app.view.AppDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ActivityStateJob(private val activity: AppDetailActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: AppDetailActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        val current = activity.appViewModel.value
        // The integers 4 and 24 go through unchanged to w0_2 and FlowTransformer, and the
        // wifiState comes from the view model value read just above.
        val flow = FlowTransformer(w0_2(current.wifiState, activity, 4), 24)
        H_2.j(flow, ToastEventHandler(activity, null))
    }
}
