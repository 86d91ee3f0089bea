package app.gesture.settings

import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity

internal suspend fun MarsVoiceAssistantActivity.collectVoiceAssistantToasts() {
    // Suspends the caller until this call returns; the collector receives this activity.
    Be.H_2.j(viewModel.toastFlowView, LoadingVisibilityCollector(this, null))
}
