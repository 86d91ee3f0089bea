package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.delay

/**
 * Waits 300 ms first; if the caller is cancelled during the delay, the page name is never set.
 */
internal suspend fun setPageNameDelayed(fragment: MarsGlassesFragment, pageName: String) {
    delay(300)
    fragment.setAnalyticsPageName(pageName)
}
