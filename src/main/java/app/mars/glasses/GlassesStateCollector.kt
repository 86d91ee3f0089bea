/*
 * Sends the view model's statusFlow, via Be.a0_2 with 2, to GeneralStatusUpdateHandler, dropping
 * unfinished handling when a newer status arrives.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * 更新眼镜状态
 */
suspend fun GlassesStateCollector(self: MarsGlassesFragment) {
  val viewState = self.marsGlassesViewModel
  Be.a0_2(viewState.statusFlow, 2).collectLatest(GeneralStatusUpdateHandler(self, null) as suspend (Any?) -> Unit)
}
