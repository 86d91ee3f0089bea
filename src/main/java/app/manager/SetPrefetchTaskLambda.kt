package app.manager

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The block ViewedAppsSync launches (R8 made it a class): stores the viewed package names.
class SetPrefetchTask(private val keys: Set<*>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppMarketManager.getStore(AppMarketManager.getContext()).set(PersistSetFunction(keys, null))
    }
}
