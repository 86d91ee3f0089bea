package app.glasses.settings

import kotlinx.coroutines.CoroutineScope

class ModelFlowCollector(
    val holder: GlassesSettingsFragment2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = holder.viewModel
        val collector = ModelCollector(holder)
        // A new ModelCollector is paired with actionButton on every invocation.
        Be.H_2.j(viewModel.actionButton, collector)
    }
}
