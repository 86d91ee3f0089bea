/*
 * When invoked, hands the view model's pairingFlow and a new StatusUpdateCollector for the same
 * fragment to Be.H_2.j.
 */
package app.glasses.settings

import kotlinx.coroutines.CoroutineScope

class ViewModelStateCollector(
    val holder: GlassesSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = holder.viewModel
        val collector = StatusUpdateCollector(holder, null)
        Be.H_2.j(viewModel.pairingFlow, collector)
    }
}
