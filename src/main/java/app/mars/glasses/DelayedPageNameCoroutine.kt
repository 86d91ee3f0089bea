/*
 * Sets the fragment's analytics page name after a 300 ms pause. The wrapper class lets callers
 * launch this as a coroutine, and it ignores the scope it receives.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun setPageNameDelayed(fragment: MarsGlassesFragment, pageName: String) {
    // delay is cancellable, so if the launching scope is cancelled within 300 ms, the page name is
    // never set.
    delay(300)
    fragment.setAnalyticsPageName(pageName)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class DelayedPageNameCoroutine(private val fragment: MarsGlassesFragment, private val pageName: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setPageNameDelayed(fragment, pageName)
    }
}
