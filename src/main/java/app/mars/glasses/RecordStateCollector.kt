/*
 * Hands each remoteRecordState value, via Be.a0_2 with 2, to a new RecordStateHandler; a newer
 * state cancels unfinished handling.
 */
package app.mars.glasses

import cn.taltenex.mercury.main.mars.MarsGlassesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * 更新记录状态
 */
suspend fun RecordStateCollector(self: MarsGlassesFragment) {
  val viewState = self.marsGlassesViewModel
  Be.a0_2(viewState.remoteRecordState, 2).collectLatest { RecordStateHandler(self)(it as Pair<com.taltenex.notes.record.RemoteRecordState, Long>) }
}
