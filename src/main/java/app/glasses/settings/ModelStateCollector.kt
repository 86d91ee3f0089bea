package app.glasses.settings

import kotlinx.coroutines.CoroutineScope

class ModelStateCollector(
    val holder: GlassesSettingsFragment2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = holder.viewModel
        val collector = ActionCollector(holder)
        // A new ActionCollector is paired with shortcuts on every invocation.
        Be.H_2.j(viewModel.shortcuts, collector)
    }
}
