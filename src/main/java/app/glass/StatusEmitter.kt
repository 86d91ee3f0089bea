package app.glass

import app.zalvalix.AnalyticsReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signals the transfer flow first, then reports a connection error to analytics.
 */
private suspend fun StatusEmitter() {
    PrompterMessageRouter.eventSharedFlow.emit(true)
    AnalyticsReporter.reportConnectError("蓝牙断开", "蓝牙")
}

/** The launchable form its callers construct (arity and an unused continuation, as the Java side passes them). */
class StatusEmitter(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StatusEmitter()
    }
}
