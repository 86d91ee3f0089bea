package app.gesture.settings

import cn.taltenex.mercury.main.mars.glassesfunction.MarsRadioStationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MarsRadioStationActivity.collectRadioState() {
    // Suspends the caller until this call returns; the collector receives this activity.
    Be.H_2.j(viewModel.requestSink, RadioStationListLoadContinuation(this, null))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class RadioStateFlowCollector(private val activity: MarsRadioStationActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectRadioState()
    }
}
