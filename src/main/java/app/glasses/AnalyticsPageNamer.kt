package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.delay

public suspend fun X2GlassesFragment.AnalyticsPageNamer(pageName: String) {
  // Waits 300 ms before naming the page; cancelling the caller skips the naming.
  delay(300L)
  this.setAnalyticsPageName(pageName)
}
