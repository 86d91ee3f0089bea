/*
 * Collects the settings view model's pairingStep, passed through Be.a0_2 with argument 2, and
 * hands each value to a SettingsResultCoroutine for the activity.
 */
package app.mars.settings

import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivityFlowCollector(private val activity: MarsSettingsActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast assumes the delegate holds a MarsSettingsViewModel; any other type throws
        // ClassCastException.
        val viewModel = activity.viewModelDelegate.value as MarsSettingsViewModel
        Be.a0_2(viewModel.pairingStep, 2)
            .collectLatest(SettingsResultCoroutine(activity, null) as suspend (Any?) -> Unit)
    }
}
