/*
 * Passes each value of the view model's model flow to ConnectionStateHandler, abandoning a
 * still-running handler once a newer value arrives.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * 连接眼镜状态
 */
suspend fun ConnectionStateCollector(self: MarsGlassesFragment) {
  val viewState = self.marsGlassesViewModel
  viewState.model.collectLatest(ConnectionStateHandler(self, null) as suspend (Any?) -> Unit)
}
