/*
 * Waits 300 ms and then sets the fragment's analytics page name. The class wraps that suspend
 * function as a coroutine body that a caller can launch, and it ignores the scope it receives.
 */
package app.glasses

import cn.taltenex.mercury.main.glasses.GlassesFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun setPageNameAfterDelay(fragment: GlassesFragment, pageName: String) {
    // delay is cancellable, so if the coroutine is cancelled within the 300 ms, the page name is
    // never set.
    delay(300L)
    fragment.setAnalyticsPageName(pageName)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class AnalyticsPageNameSetter(private val fragment: GlassesFragment, private val pageName: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setPageNameAfterDelay(fragment, pageName)
    }
}
