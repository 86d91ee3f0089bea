/*
 * Reads the repository's user info source, passes it to H_2.r and returns that result.
 */
package app.account

import Be.H_2

class ConnectionStateFetcher(private val repository: AccountRepository) {

    suspend fun fetch(): Any? {
        val source = repository.userInfoSource
        return H_2.r(source)
    }
}
