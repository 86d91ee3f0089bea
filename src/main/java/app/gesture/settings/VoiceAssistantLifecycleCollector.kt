/*
 * Hands three things to androidx.lifecycle.f0_2.m: the activity's lifecycle,
 * Lifecycle.State.STARTED and a VoiceAssistantStartCollectors bound to the voice assistant
 * activity. VoiceAssistantLifecycleCollector runs that call as a suspend lambda and leaves its
 * scope argument unused.
 */
package app.gesture.settings

import androidx.lifecycle.Lifecycle
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun MarsVoiceAssistantActivity.collectVoiceAssistantLifecycle() {
    androidx.lifecycle.f0_2.m(lifecycle, Lifecycle.State.STARTED, VoiceAssistantStartCollectors(this, null))
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class VoiceAssistantLifecycleCollector(private val activity: MarsVoiceAssistantActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectVoiceAssistantLifecycle()
    }
}
