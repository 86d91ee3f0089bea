/*
 * Runs a new GlassesLaunchCollector each time the fragment reaches STARTED. repeatOnLifecycle
 * cancels it when the fragment stops, and the call suspends until the lifecycle is destroyed.
 */
package app.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import cn.taltenex.mercury.main.glasses.X2GlassesFragment

public suspend fun X2GlassesFragment.StartedLifecycleCollector() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    val glassesLaunchCollector = GlassesLaunchCollector(this@StartedLifecycleCollector, null)
    (glassesLaunchCollector as suspend CoroutineScope.() -> Unit).invoke(this)
  }
}
