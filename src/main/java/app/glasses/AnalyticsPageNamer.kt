/*
 * Waits 300 ms and then sets the fragment's analytics page name. The class wraps that call as a
 * suspend function of CoroutineScope, so callers can launch it, and it ignores the scope it is
 * given.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public suspend fun X2GlassesFragment.AnalyticsPageNamer(pageName: String) {
  // If the coroutine is cancelled during this wait, delay throws and the page name is never set.
  delay(300L)
  this.setAnalyticsPageName(pageName)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class AnalyticsPageNamer(private val fragment: X2GlassesFragment, private val pageName: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.AnalyticsPageNamer(pageName)
    }
}
