package remember.ui

import app.myagent.ui.UiStateCollector

suspend fun TimedMemoStateCollector(self: TimedMemoFragment) {
  val viewState = self.getViewModel()
  // Passes 5 to UiStateCollector; the other memo screens pass 2, 3 and 4.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 5))
}
