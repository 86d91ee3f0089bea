/*
 * Collects the router's event flow into a FlowCollectorTwo tagged 1 for this loading dialog.
 */
package app.countdown3

import app.glass.PrompterMessageRouter

suspend fun LoadingDialogFragment.collectSecondFlowProgressJob() {
    PrompterMessageRouter.eventFlow.collect(FlowCollectorTwo(this, 1))
}
