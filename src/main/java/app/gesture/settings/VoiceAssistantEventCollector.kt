package app.gesture.settings

import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity

internal suspend fun MarsVoiceAssistantActivity.collectVoiceAssistant() {
    // Suspends the caller until this call returns; the collector receives this activity.
    Be.H_2.j(viewModel.eventFlowView, VoiceAssistantListSetup(this, null))
}
