/*
 * Does for AppDetail2dFragment what the activity jobs do. It runs the view model's sdkInfo through
 * w0_2 with kind 5 and FlowTransformer 26, then passes the result with a ConnectionFinisher to
 * H_2.j.
 */
package app.appdetail

import Be.H_2
import Be.w0_2
import app.account.FlowTransformer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ViewModelCollectJob(private val owner: AppDetail2dFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AppDetail2dFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        // Only the sdkInfo present at this moment is used, and a later replacement of the view
        // model value is not picked up by this run.
        val current = owner.viewModel.value
        val flow = FlowTransformer(w0_2(current.sdkInfo, owner, 5), 26)
        H_2.j(flow, ConnectionFinisher(owner, null))
    }
}
