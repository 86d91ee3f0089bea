/*
 * Passes the view model's toastFlowView to Be.H_2.j, together with a LoadingVisibilityCollector
 * bound to the voice assistant activity. VoiceAssistantJCollector runs that call as a suspend
 * lambda and ignores the scope argument.
 */
package app.gesture.settings

import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MarsVoiceAssistantActivity.collectVoiceAssistantToasts() {
    Be.H_2.j(viewModel.toastFlowView, LoadingVisibilityCollector(this, null))
}

/** The launchable form VoiceAssistantStartCollectors constructs (the last argument is its unused continuation). */
class VoiceAssistantJCollector(private val activity: MarsVoiceAssistantActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectVoiceAssistantToasts()
    }
}
