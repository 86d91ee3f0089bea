package app.mars.settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun scopeIdleCollector(owner: GlassesSettingsFragment) {
    // Fetches with no callback; scopeLaunchCollector is the variant with one.
    owner.updateManager.fetchFotaInfo()
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ScopeIdleCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scopeIdleCollector(owner)
    }
}
