package app.countdown3

import app.glass.PrompterMessageRouter

suspend fun RetryDialogFragment.collectFirstFlowJob() {
    // Suspends while collecting; passes 0 where the transferFlow job passes 1.
    PrompterMessageRouter.transferFlowState.collect(StateCollector(this, 0))
}
