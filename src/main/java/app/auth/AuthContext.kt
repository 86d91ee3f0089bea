package app.auth

import app.account.TokenRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the session token on every request: the access token from a TokenRepository, or the
 * launcher service token from an AccountRepository.
 */
class AuthContext(
    val repository: Any,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token =
            if (repository is TokenRepository) TokenRefreshSuspend(this)() else AltTokenRefreshSuspend(this)()
        val request = chain.request()
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
