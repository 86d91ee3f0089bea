/*
 * Blocks the calling thread until getToken2 on the auth context's repository, cast to
 * TokenRepository, returns.
 */
package app.auth

import app.account.TokenRepository
import timber.log.Timber
import kotlinx.coroutines.runBlocking

internal class TokenRefreshSuspend(
    private val authContext: AuthContext,
) : Function0<String> {
    override fun invoke() =
        runBlocking {
            Timber.i("blocking refresh token..")
            (authContext.repository as TokenRepository).getToken2()
        }
}
