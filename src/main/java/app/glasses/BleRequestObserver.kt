package app.glasses

import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeBleRequests(fragment: X2GlassesFragment) {
    // A newer request cancels the dialog handling still running for the previous one.
    TransformedFlow(Be.M_2(BleRequestPipeline.observe(), VolumeSyncTipsCoroutine(2, null)), 1).collectLatest(VolumeSyncSwitchDialogCoroutine(fragment, null))
}
