/*
 * Collects the router's command flow into a FlowCollectorTwo tagged 0 for this loading dialog.
 */
package app.countdown3

import app.glass.PrompterMessageRouter

suspend fun LoadingDialogFragment.collectFirstFlowProgressJob() {
    PrompterMessageRouter.commandFlow.collect(FlowCollectorTwo(this, 0))
}
