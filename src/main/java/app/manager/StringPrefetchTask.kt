/*
 * Wraps one key in AddPackageToSetCoroutine, with a null second argument, and passes it to the
 * context's store.
 */
package app.manager

private suspend fun prefetchString(key: String) {
    val coroutine = AddPackageToSetCoroutine(key, null)
    AppMarketManager.getStore(
        AppMarketManager.getContext()
    ).set(coroutine)
}
