package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeX2GlassesState(fragment: X2GlassesFragment) {
    // collectLatest drops an unfinished status update once a newer one arrives.
    Be.a0_2(fragment.getViewModel().status, 2).collectLatest(GeneralStatusUpdateCoroutine(fragment, null) as suspend (Any?) -> Unit)
}
