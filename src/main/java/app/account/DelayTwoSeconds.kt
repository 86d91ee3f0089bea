/*
 * A suspend lambda taking a Boolean that ignores its argument and suspends for two seconds.
 */
package app.account

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayTwoSeconds() : suspend (Boolean) -> Unit {
    constructor(arity: Int, completion: Continuation<*>?) : this()

    override suspend fun invoke(it: Boolean) {
        delay(2000L)
    }
}
