package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun startX2Glasses(fragment: X2GlassesFragment) {
    // The flag is set before the fetch starts, so it is already true during it.
    fragment.privacyPending = true
    fragment.fetchPiaList(true)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class X2GlassesStarter(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startX2Glasses(fragment)
    }
}
