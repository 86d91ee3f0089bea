package remember.ui

import app.myagent.ui.UiStateCollector

suspend fun ExpiredMemoStateCollector(self: ExpiredMemoFragment) {
  val viewState = self.getViewModel()
  // Passes 3 to UiStateCollector; the other memo screens pass 2, 4 and 5.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 3))
}
