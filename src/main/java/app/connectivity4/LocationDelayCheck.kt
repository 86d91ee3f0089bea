package app.connectivity4

import kotlinx.coroutines.delay
import logging.Logger

class LocationDelayCheck(private val helper: LocationManager2) {

    suspend operator fun invoke() {
        // After five seconds, clears tracking if it is still set; otherwise nothing changes.
        delay(5000)
        if (!helper.tracking) {
            return
        }

        Logger.log("delayed matched 5s,isLocationStarted=false")
        helper.tracking = false
    }

}
