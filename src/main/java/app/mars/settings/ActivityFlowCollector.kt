package app.mars.settings

import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivityFlowCollector(private val activity: MarsSettingsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModelDelegate.value
        // A newer pairing step cancels a PairingStepHandler run still handling the previous one.
        Be.a0_2(viewModel.pairingStep, 2)
            .collectLatest(PairingStepHandler(activity))
    }
}
