package remember.ui

import app.myagent.ui.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AllMemoStateCollector(self: AllMemoFragment) {
  val viewState = self.getViewModel()
  // Plain collect: each paged state finishes handling before the next starts.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 2))
}

// AllViewModelCollector launches this body under its lambda class name (R8 kept the name, the body is AllMemoStateCollector).
class RememberCollector2(private val fragment: AllMemoFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AllMemoStateCollector(fragment)
}
