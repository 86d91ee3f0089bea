/*
 * Sends every event from PrompterMessageRouter.transferring to the history list activity's
 * handler. It can be called directly as an extension or run through HistoryListEventCollector's
 * suspend block.
 */
package app.zalvalix.ui

import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ZalvalixHistoryListActivity.observeHistoryListEvents() {
    // Events are handled one at a time, in order, and a slow handler holds back later ones.
    PrompterMessageRouter.transferring.collect { event ->
        handleHistoryListEvent(event)
    }
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class HistoryListEventCollector(private val activity: ZalvalixHistoryListActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeHistoryListEvents()
    }
}
