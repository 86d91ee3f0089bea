package app.glasses.settings

import Be.H_2
import Be.a0_2
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel
import cn.taltenex.mercury.main.glasses.settings.X2SettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs while X2SettingsActivity is started: finishes it when the view model's general status is
 * reset (the paired glasses changed).
 */
class ActivityStateCollector(
    val activity: X2SettingsActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        H_2.j(a0_2((activity.settingsViewModel.value as SettingsViewModel).generalStatusFlow, 2), FinishOnStateCollector(activity, null))
    }
}
