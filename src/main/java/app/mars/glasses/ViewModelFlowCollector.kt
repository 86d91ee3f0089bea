/*
 * Collects romUpdateState from the update manager into a RomVersionCollector, cancelling an
 * unfinished handler when a newer state arrives.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectRomVersion(fragment: MarsGlassesFragment) {
    fragment.updateManager.romUpdateState.collectLatest(RomVersionCollector(fragment, null) as suspend (Any?) -> Unit)
}
