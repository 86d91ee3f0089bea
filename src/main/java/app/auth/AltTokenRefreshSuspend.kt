/*
 * Blocks the calling thread until the launcher token comes back from the auth context's
 * repository, cast to AccountRepository.
 */
package app.auth

import app.account.AccountRepository
import timber.log.Timber
import kotlinx.coroutines.runBlocking

internal class AltTokenRefreshSuspend(
    private val authContext: AuthContext,
) : Function0<String> {
    override fun invoke() =
        runBlocking {
            Timber.i("blocking refresh token..")
            (authContext.repository as AccountRepository).getLauncherToken2()
        }
}
