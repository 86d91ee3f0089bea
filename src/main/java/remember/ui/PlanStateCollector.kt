package remember.ui

import app.myagent.ui.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PlanStateCollector(self: PlanFragment) {
  val viewState = self.getViewModel()
  // Plain collect, so every paged state is handled in order, none skipped.
  viewState.pagedStateFlow.collect(UiStateCollector(self, 4))
}

// InitialLoadCollector launches this body under its lambda class name (R8 kept the name, the body is PlanStateCollector).
class RememberCollector4(private val fragment: PlanFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlanStateCollector(fragment)
}
