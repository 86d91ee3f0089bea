package app.glass

import app.zalvalix.AnalyticsReporter

/**
 * Signals the transfer flow first, then reports a connection error to analytics.
 */
private suspend fun StatusEmitter() {
    PrompterMessageRouter.transferringFlow.emit(true)
    AnalyticsReporter.reportConnectError("蓝牙断开", "蓝牙")
}
