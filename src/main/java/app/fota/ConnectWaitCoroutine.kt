/*
 * Suspending block that asks the given UpdateManager to fetch FOTA info, ignoring its scope.
 */
package app.fota

import kotlinx.coroutines.CoroutineScope

class ConnectWaitCoroutine(
    private val controller: UpdateManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.fetchFotaInfo()
    }
}
