package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest

public suspend fun X2GlassesFragment.GlassesStateCollector2() {
  val deviceStateCollector = DeviceStateCollector(this)
  // collectLatest cancels an unfinished collector call when pollingFlowB emits a newer value.
  viewModel.pollingFlowB.collectLatest(deviceStateCollector)
}
