package app.zalvalix.ui

import b1.D_2 as CoroutineDataScope

/**
 * A pointer-input block that needs only its scope ([kind] picks it; the last argument is the unused
 * continuation). Kind 2, the edit screen's text list, runs [DataSyncTask], whose tap handler does
 * nothing, so taps on the list are taken there.
 */
class FileUtil(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineDataScope) -> Unit {
    override suspend fun invoke(scope: CoroutineDataScope) {
        scope.DataSyncTask()
    }
}
