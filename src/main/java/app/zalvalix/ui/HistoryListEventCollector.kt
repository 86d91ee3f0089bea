package app.zalvalix.ui

import app.glass.PrompterMessageRouter
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity

suspend fun ZalvalixHistoryListActivity.observeHistoryListEvents() {
    // Events come from the shared router, not this activity's view model.
    PrompterMessageRouter.stateFlow.collect { event ->
        handleHistoryListEvent(event)
    }
}
