package app.account

import kotlinx.coroutines.delay

class DelayTwoSeconds {
    /**
     * The Boolean is ignored; every call waits 2000 ms, cancellable with its coroutine.
     */
    suspend operator fun invoke(it: Boolean) {
        delay(2000L)
    }
}
