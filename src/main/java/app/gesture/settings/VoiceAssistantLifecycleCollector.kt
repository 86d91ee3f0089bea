package app.gesture.settings

import androidx.lifecycle.Lifecycle
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity

internal suspend fun MarsVoiceAssistantActivity.collectVoiceAssistantLifecycle() {
    // Passes STARTED with a continuation built from this activity and null.
    androidx.lifecycle.f0_2.m(lifecycle, Lifecycle.State.STARTED, VoiceAssistantStartCollectors(this, null))
}
