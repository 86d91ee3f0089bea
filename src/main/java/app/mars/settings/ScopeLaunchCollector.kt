/*
 * Refreshes firmware update info and, when a version is present, offers the update from the
 * settings screen.
 */
package app.mars.settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun scopeLaunchCollector(owner: GlassesSettingsFragment) {
    owner.updateManager.fetchFotaInfo()
    // A null version skips the prompt; requireContext throws if the fragment is no longer attached
    // to a context.
    if (owner.updateManager.romUpdateState.value.getVERSION() != null) owner.updateManager.checkAndShowUpdate(owner.requireContext(), "from_settings")
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class ScopeLaunchCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scopeLaunchCollector(owner)
    }
}
