package app.countdown3

import app.glass.PrompterMessageRouter

suspend fun RetryDialogFragment.collectSecondFlowJob() {
    // Same collector type as the transferFlowState job, but tagged 1.
    PrompterMessageRouter.transferFlow.collect(StateCollector(this, 1))
}
