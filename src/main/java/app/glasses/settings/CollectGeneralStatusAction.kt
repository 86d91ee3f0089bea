/*
 * Suspending action for the settings activity that wraps the view model's generalStatusFlow with
 * a0_2 and passes the result to H_2.j with a SettingsResultContinuation for the same activity.
 */
package app.glasses.settings

import Be.H_2
import Be.a0_2
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CollectGeneralStatusAction(
    val host: SettingsActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the Continuation and keeps only the activity.
     */
    constructor(host: SettingsActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        // The raw flow is not passed; the a0_2 wrapper built with the argument 2 is.
        H_2.j(a0_2((this.host.settingsViewModel.value as SettingsViewModel).generalStatusFlow, 2), SettingsResultContinuation(this.host, null))
    }
}
