package app.glasses

import cn.taltenex.mercury.main.glasses.X2GlassesFragment
import kotlinx.coroutines.flow.collectLatest

public suspend fun X2GlassesFragment.MainStateCollector() {
  val deviceNameDialogCollector = DeviceNameDialogCollector(this)
  // collectLatest cancels an unfinished dialog handler when a newer view state arrives.
  this@MainStateCollector.mainViewModelStore.value.viewState.collectLatest(deviceNameDialogCollector)
}
