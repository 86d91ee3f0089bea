/*
 * Runs a GlassesStartupCoroutine each time the fragment reaches STARTED. repeatOnLifecycle cancels
 * it when the fragment drops below STARTED.
 */
package app.glasses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.taltenex.mercury.main.glasses.GlassesFragment

internal suspend fun observeWhileStarted(fragment: GlassesFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, GlassesStartupCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
