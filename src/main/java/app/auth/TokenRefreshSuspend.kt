package app.auth

import app.account.TokenRepository
import app.lifecycle.Logger3
import kotlinx.coroutines.runBlocking

internal class TokenRefreshSuspend(
    private val authContext: AuthContext,
) : Function0<String> {
    /**
     * Blocks the calling thread; the cast throws unless repository is TokenRepository.
     */
    override fun invoke() =
        runBlocking {
            Logger3.info("blocking refresh token..")
            (authContext.repository as TokenRepository).getToken2()
        }
}
