package app.connectivity4

import account.delete.DispatchLambda

/** True while a background-location permission request is in flight. */
internal val LocationManager2.isLocation: Boolean
    get() = backgroundRequested

/** Asks for the background-location permission; setting the flag and the request are DispatchLambda case 27. */
internal fun LocationManager2.startLocation() {
    DispatchLambda(this, 27).invoke()
}
