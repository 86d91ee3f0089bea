/*
 * When invoked, hands the view model's actionButtonFlow and a new ActionButtonUpdater for the same
 * fragment to Be.H_2.j; the continuation constructor argument is ignored.
 */
package app.glasses.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ModelFlowCollector(
    val holder: GlassesSettingsFragment2,
) : suspend (CoroutineScope) -> Unit {
    constructor(holder: GlassesSettingsFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = holder.viewModel
        val collector = ActionButtonUpdater(holder, null)
        Be.H_2.j(viewModel.actionButtonFlow, collector)
    }
}
