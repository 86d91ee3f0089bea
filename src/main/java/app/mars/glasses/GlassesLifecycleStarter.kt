/*
 * Runs the collector launcher in a STARTED lifecycle repeat, exposed as a launchable suspend
 * lambda.
 */
package app.mars.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun GlassesLifecycleStarter(self: MarsGlassesFragment) {
  // Relaunches every collector each time the fragment starts and cancels them on stop.
  self.repeatOnLifecycle(Lifecycle.State.STARTED) {
    GlassesLifecycleLauncher(self)
  }
  // Reached only once repeatOnLifecycle returns at lifecycle destruction; cancellation skips it.
  self.rememberViewModel.refresh()
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class GlassesLifecycleStarter(private val self: MarsGlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        GlassesLifecycleStarter(self)
    }
}
