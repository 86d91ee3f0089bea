/*
 * Suspending action that passes the fragment view model's pairedAddressFlow and a
 * ConnectStateUiUpdater for the same fragment to H_2.j.
 */
package app.glasses.settings

import Be.H_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectPairedAddressAction(
    val fragment: GlassesSettingsFragment2
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Continuation is discarded, so building through this constructor is the same as building
     * through the primary one.
     */
    constructor(fragment: GlassesSettingsFragment2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(fragment.viewModel.pairedAddressFlow, ConnectStateUiUpdater(fragment, null))
    }
}
