/*
 * When invoked, hands the view model's generalSettingsFlow and a new StartupCoroutine for the
 * fragment to Be.H_2.j.
 */
package app.glasses.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Collector for settings flow.
 */
class SettingsFlowCollector(
    val fragment: GlassesSettingsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val collector = StartupCoroutine(fragment, null)
        Be.H_2.j(viewModel.generalSettingsFlow, collector)
    }
}
