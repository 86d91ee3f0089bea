package remember.ui

import app.myagent.ui.UiStateCollector

suspend fun PlanStateCollector(self: PlanFragment) {
  val viewState = self.getViewModel()
  // Plain collect, so every paged state is handled in order, none skipped.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 4))
}
