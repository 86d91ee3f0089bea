/*
 * Collects the BLE request stream, after the wrapping built around it here, and hands each value
 * to a VolumeSyncSwitchDialogCoroutine bound to the X2 fragment. The class lets a caller launch
 * that collection as a coroutine body.
 */
package app.glasses

import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun observeBleRequests(fragment: X2GlassesFragment) {
    // collectLatest cancels the handler still running for an earlier request when a newer one
    // arrives, so only the latest request is handled to the end.
    MappedFlow(Be.M_2(BleRequestPipeline.observe(), VolumeSyncTipsCoroutine(2, null)), 0).collectLatest(VolumeSyncSwitchDialogCoroutine(fragment, null) as suspend (Any?) -> Unit)
}

/** The launchable form its callers construct (the last argument is their unused continuation). */
class BleRequestObserver(private val fragment: X2GlassesFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeBleRequests(fragment)
    }
}
