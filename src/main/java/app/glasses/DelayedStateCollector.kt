package app.glasses

import Be.H_2
import Be.a0_2
import cn.taltenex.mercury.main.glasses.GlassesViewModel
import kotlinx.coroutines.flow.collectLatest

public suspend fun GlassesViewModel.DelayedStateCollector() {
  val volumeSyncCollector = VolumeSyncCollector(2, null)
  // With collectLatest, a newer value cancels an unfinished volume sync.
  H_2.A(a0_2(countsByKey, 2), 200L)
    .collectLatest(volumeSyncCollector as suspend (Any?) -> Unit)
}
