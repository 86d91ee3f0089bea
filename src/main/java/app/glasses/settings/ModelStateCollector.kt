/*
 * When invoked, hands the view model's shortcutsFlow and a new ShortcutUpdateCollector for the
 * same fragment to Be.H_2.j; the continuation constructor argument is ignored.
 */
package app.glasses.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ModelStateCollector(
    val holder: GlassesSettingsFragment2,
) : suspend (CoroutineScope) -> Unit {
    constructor(holder: GlassesSettingsFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = holder.viewModel
        val collector = ShortcutUpdateCollector(holder, null)
        Be.H_2.j(viewModel.shortcutsFlow, collector)
    }
}
