/*
 * Observes BLE requests and passes them through CollectJob and MappedFlow, then hands each result
 * to a VolumeSyncDialogCoroutine.
 */
package app.mars.glasses

import app.device.flow.CollectJob
import app.glasses.MappedFlow
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeBleRequests(fragment: MarsGlassesFragment) {
    // collectLatest cancels a dialog handler still running for an older value when a newer one
    // arrives.
    MappedFlow(CollectJob(BleRequestPipeline.observe(), VolumeSyncTipsCoroutine(2, null)), 5).collectLatest(
        VolumeSyncDialogCoroutine(fragment, null) as suspend (Any?) -> Unit,
    )
}
