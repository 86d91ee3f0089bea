package remember.ui

import app.myagent.ui.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TimedMemoStateCollector(self: TimedMemoFragment) {
  val viewState = self.getViewModel()
  // Passes 5 to UiStateCollector; the other memo screens pass 2, 3 and 4.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 5))
}

// HistoryInitialLoadCollector launches this body under its lambda class name (R8 kept the name, the body is TimedMemoStateCollector).
class GuidePageItem(private val fragment: TimedMemoFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TimedMemoStateCollector(fragment)
}
