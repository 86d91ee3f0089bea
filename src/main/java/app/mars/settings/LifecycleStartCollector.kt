/*
 * Runs a settings launcher whenever the glasses settings fragment is started, wrapped in a class
 * that callers launch as a coroutine block.
 */
package app.mars.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun lifecycleStartCollector(owner: GlassesSettingsFragment) {
    // The launcher is cancelled when the fragment drops below STARTED and restarted on return;
    // this call suspends until the lifecycle is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, SettingsLauncher(owner, null) as suspend (CoroutineScope) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class LifecycleStartCollector(private val owner: GlassesSettingsFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleStartCollector(owner)
    }
}
