/*
 * Acts as a five-second watchdog on location tracking: after the delay, it clears the helper's
 * tracking flag if the flag is still set.
 */
package app.connectivity4

import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocationDelayCheck(private val helper: LocationManager2) : suspend (CoroutineScope) -> Unit {
    constructor(helper: LocationManager2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(helper)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // If the coroutine is cancelled during this delay, the flag is left untouched.
        delay(5000)
        if (!helper.tracking) {
            return
        }

        Timber.d("delayed matched 5s,isLocationStarted=false")
        helper.tracking = false
    }

}
