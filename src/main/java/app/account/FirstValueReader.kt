/*
 * Suspends until the repository's login state flow yields a value and returns only that first one.
 */
package app.account

import kotlinx.coroutines.flow.first

internal class FirstValueReader(
    private val repository: TokenRepository
) {
    suspend fun read(): Any? {
        return repository.loginStateSource.first()
    }
}
