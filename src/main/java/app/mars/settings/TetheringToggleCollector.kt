/*
 * Collects the view model's generalSettingsStateFlow for the glasses settings fragment and passes
 * each value to a SettingsUpdateLogger.
 */
package app.mars.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TetheringToggleCollector(private val owner: GlassesSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation that it drops and delegates to the primary constructor.
     */
    constructor(owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel =
        owner  .viewModel
        viewModel.generalSettingsStateFlow
            .collectLatest(SettingsUpdateLogger(owner  , null) as suspend (Any?) -> Unit)
    }
}
