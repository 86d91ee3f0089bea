package app.glasses.ui

import Be.H_2
import Be.a0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs while the voice guide page's view is started: each volume map of the glasses is shown on
 * its sliders (VoiceGuideFragment.showVolumes).
 */
class VolumeObserveLambda(
    val fragment: VoiceGuideFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            H_2.j(a0_2(VoiceGuideFragment.viewModelOf(fragment).primaryVolumeFlow, 2), FlowCollector { VoiceGuideFragment.showVolumes(fragment, it as Map<*, *>) })
        }
    }
}
