/*
 * Suspending action that, when invoked, passes the fragment view model's generalSettingsFlow and a
 * new SettingsUiUpdater for the same fragment to H_2.j.
 */
package app.glasses.settings

import kotlin.coroutines.Continuation
import Be.H_2
import kotlinx.coroutines.CoroutineScope

class CollectConnectionStateAction(
    val fragment: GlassesSettingsFragment2
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation argument is ignored; this constructor only forwards the fragment.
     */
    constructor(fragment: GlassesSettingsFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(fragment.viewModel.generalSettingsFlow, SettingsUiUpdater(fragment, null))
    }
}
