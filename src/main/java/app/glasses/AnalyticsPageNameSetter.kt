package app.glasses

import cn.taltenex.mercury.main.glasses.GlassesFragment
import kotlinx.coroutines.delay

internal suspend fun setPageNameAfterDelay(fragment: GlassesFragment, pageName: String) {
    // Cancelling the caller within 300 ms means the page name is never set.
    delay(300L)
    fragment.setAnalyticsPageName(pageName)
}
