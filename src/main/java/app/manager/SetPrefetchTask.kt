/*
 * Wraps the key set in PersistSetFunction, with a null second argument, and passes it to the
 * context's store.
 */
package app.manager

private suspend fun prefetchSet(keys: Set<String>) {
    val coroutine = PersistSetFunction(keys, null)
    AppMarketManager.getStore(
        AppMarketManager.getContext()
    ).set(coroutine)
}
