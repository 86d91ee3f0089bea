/*
 * Collects statusState from the update manager into an UpdateStatusCollector, cancelling an
 * unfinished handler when a newer state arrives.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectUpdateStatus(fragment: MarsGlassesFragment) {
    fragment.updateManager.statusState.collectLatest(UpdateStatusCollector(fragment, null) as suspend (Any?) -> Unit)
}
