package remember.ui

import app.myagent.ui.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ExpiredMemoStateCollector(self: ExpiredMemoFragment) {
  val viewState = self.getViewModel()
  // Passes 3 to UiStateCollector; the other memo screens pass 2, 4 and 5.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 3))
}

// ExpiredViewModelCollector launches this body under its lambda class name (R8 kept the name, the body is ExpiredMemoStateCollector).
class RememberCollector3(private val fragment: ExpiredMemoFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ExpiredMemoStateCollector(fragment)
}
