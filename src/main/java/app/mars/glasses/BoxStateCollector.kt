/*
 * Feeds the view model's glassesBoxState, via Be.a0_2 with 2, to GlassesBoxStateHandler; a newer
 * value cancels unfinished handling.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BoxStateCollector(self: MarsGlassesFragment) {
  val viewState = self.marsGlassesViewModel
  Be.a0_2(viewState.glassesBoxState, 2).collectLatest(GlassesBoxStateHandler(self, null) as suspend (Any?) -> Unit)
}
