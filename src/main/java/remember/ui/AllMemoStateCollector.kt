package remember.ui

import app.myagent.ui.UiStateCollector

suspend fun AllMemoStateCollector(self: AllMemoFragment) {
  val viewState = self.getViewModel()
  // Plain collect: each paged state finishes handling before the next starts.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 2))
}
